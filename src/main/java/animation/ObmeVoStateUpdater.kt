/*
 * Selects by mode between two actions on a captured value. One registers disposal of an animation
 * Transition when a DisposableEffect leaves composition; the other copies an ObmeVo model state
 * using identifiers from the captured arguments.
 */
package animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import com.caltano.platform.flyers.presentation.coupon.ObmeVoArguments
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState

class ObmeVoStateUpdater(val captured: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val transition = captured as Transition<*>
                val scope = p1 as DisposableEffectScope
                // A DisposableEffect block must return the result of onDispose, so that result is
                // returned directly.
                scope.onDispose { transition.onDisposed() }
            }

            else -> {
                val arguments = captured as ObmeVoArguments
                val state = p1 as ObmeVoModelState
                // The new count is one above the argument's count; for example,
                // arguments.redemptionCount of 2 gives 3 in the copied state.
                state.copy(
                    flyerID = arguments.flyerId,
                    couponID = arguments.couponId,
                    redemptionCount = arguments.redemptionCount + 1
                )
            }
        }
    }
}
