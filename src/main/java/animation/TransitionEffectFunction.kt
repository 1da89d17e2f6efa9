/*
 * Picks one of three updates on a captured value by mode. It stores a captured JsonValue into
 * automation schedule data, registers disposal of a captured Transition in a DisposableEffect, or
 * copies a cashback balance state with captured accordion animations and isBottomSmall set to
 * false.
 */
package animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.json.JsonValue

class TransitionEffectFunction(val captured: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            1 -> {
                val value = captured as JsonValue
                val data = p1 as AutomationScheduleData
                // Mutates the passed object in place and returns that same instance rather than a
                // copy.
                data.a = value
                data
            }

            0 -> {
                val transition = captured as Transition<*>
                val scope = p1 as DisposableEffectScope
                scope.onDispose { transition.onDisposed() }
            }

            else -> {
                val animations = captured as List<Nothing>
                val state = p1 as CashbackBalanceV2ModelState
                state.copy(
                    accordionContentHideAnimations = animations,
                    isBottomSmall = false
                )
            }
        }
    }
}
