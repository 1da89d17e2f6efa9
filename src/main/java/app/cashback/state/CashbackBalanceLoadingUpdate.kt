/*
 * Kind 0 returns a copy of the cashback balance state with isLoading set to true. Any other kind
 * only casts its argument to String and returns Unit.
 */
package app.cashback.state

import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

internal class CashbackBalanceLoadingUpdate(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as CashbackBalanceModelState
                return state.copy(isLoading = true)
            }
            else -> {
                p1 as String
                return Unit
            }
        }
    }
}
