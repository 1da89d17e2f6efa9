/*
 * Builds a log value lazily, only when it is invoked. Kind 0 formats the in-app message held in a
 * ref between fixed prefix and suffix text; other kinds compute a value from a challenge reward
 * success state.
 */
package app.push.legacy

import app.push.format.PushMessageFormatter
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import kotlin.jvm.internal.Ref

class PushMessageLogSupplier(private val payload: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> PushMessageFormatter.format(
            (payload as Ref.ObjectRef<*>).element,
            "Received a Push with an in-app message ",
            ")"
        )
        else -> SwiftlyChallengeRewardMessageViewState.Success.computeLazyValue(
            payload as SwiftlyChallengeRewardMessageViewState.Success
        )
    }
}
