/*
 * Kind 0 copies a V2 balance state with requestErrorMessage set to true, the opposite of
 * CashbackBalanceOrRowMapper kind 0. Other kinds cast to String and return Unit.
 */
package app.cashback.state

import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

internal class CashbackBalanceStateSetTrue(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as CashbackBalanceV2ModelState
                return state.copy(requestErrorMessage = true)
            }
            else -> {
                p1 as String
                return Unit
            }
        }
    }
}
