/*
 * Picks its behavior by kind. Kind 1 returns a copy of a cash-out state with inputSaveState set to
 * SUCCESS; the other kinds only cast their argument and return null or Unit.
 */
package app.lazygrid

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState

class CashOutStateLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as Int
            null
        }
        // Marks the input as saved successfully
        1 -> (arg as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.SUCCESS)
        else -> {
            arg as String
            Unit
        }
    }
}
