/*
 * A single-argument function object whose behavior is fixed by the mode chosen at construction;
 * invoke casts its argument to the type that mode expects, so a mismatched argument fails with
 * ClassCastException.
 */
package animation

import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

class CashbackBalanceFunction(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            2 -> {
                val state = p1 as CashbackBalanceModelState
                state.copy(
                    loyaltyTier = null,
                    isBottomSmall = null
                )
            }

            1 -> {
                val index = p1 as Int
                emptyList<Any>()
            }

            0 -> {
                (p1 as () -> Any?).invoke()
                Unit
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
