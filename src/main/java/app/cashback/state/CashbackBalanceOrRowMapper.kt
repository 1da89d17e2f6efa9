/*
 * Kind 0 copies a V2 balance state with requestErrorMessage false. Kind 1 casts its argument to
 * String and returns Unit. Any other kind returns CashbackHistory.ignoreTapCallback applied to the
 * String argument.
 */
package app.cashback.state

import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

internal class CashbackBalanceOrRowMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as CashbackBalanceV2ModelState).copy(requestErrorMessage = false)
            1 -> {
                p1 as String
                return Unit
            }
            else -> return SwiftlyRowViewState.CashbackHistory.ignoreTapCallback(p1 as String)
        }
    }
}
