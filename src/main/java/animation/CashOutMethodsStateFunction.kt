/*
 * Chooses by classifier between a reducer that marks a CashOutMethodsModelState as saving and two
 * branches that only cast their input and return Unit.
 */
package animation

import androidx.compose.animation.core.AnimationScope
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState

public class SavingsWalletStateFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val token = input as AnimationScope<*, *>
                return Unit
            }
            1 -> {
                val it = input as CashOutMethodsModelState
                // copy changes only inputSaveState, to LOADING, and keeps every other field of the
                // state as it was.
                return it.copy( inputSaveState = InputSaveState.LOADING)
            }
            else -> {
                val slotId = input as Boolean
                return Unit
            }
        }
    }
}
