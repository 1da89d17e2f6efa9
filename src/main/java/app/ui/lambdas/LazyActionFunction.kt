/*
 * Holds one of four actions, chosen by kind, and runs it only when invoke is called, casting the
 * captured target to the type that branch expects. Kind 0 clears a score listener and returns
 * Unit. The other kinds return a router or a built message. The fallback reads the ObjectRef's
 * element at invoke time, so it sees the latest value stored there.
 */
package app.ui.lambdas

import app.compose.scope.MessageBuilder
import app.logging.LogMessageFormatter
import com.caltano.platform.di.globalNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.automation.AutomationSchedule
import kotlin.jvm.internal.Ref
import org.koin.core.scope.Scope

internal class LazyActionFunction(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ScoreView).setOnScoreSelectedListener(null)
                Unit
            }
            // The router is looked up in the Koin scope with the global navigation qualifier on
            // every invoke, not when this object is made.
            1 -> (target as Scope).get<BaseNavigationRouter>(globalNavigationRouterQualifier)
            2 -> LogMessageFormatter.format("Failed to get result for deferred ", (target as AutomationSchedule).a)
            else -> MessageBuilder.build((target as Ref.ObjectRef<*>).element, "Landing page URL is not allowed ")
        }
    }
}
