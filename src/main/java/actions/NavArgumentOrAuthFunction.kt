/*
 * Two lambdas share this class, selected by caseIndex: 0 runs a captured close callback and
 * ignores its string, while other indexes make a navigation argument Boolean, defaulting to the
 * captured event's isEnabled flag when the event is an OIDCAuthStartEvent and to false for any
 * other event.
 */
package actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent

class NavArgumentOrAuthFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val onClosed = captured as () -> Unit
            val p = p1 as String
            onClosed.invoke()
        }
        else -> run {
            val event = captured as ExternalEvent
            val nav = p1 as NavArgumentBuilder
            nav.type = NavType.BoolType
            val el = event as? OIDCAuthStartEvent
            nav.defaultValue = el?.isEnabled ?: false
            Unit
        }
    }
}
