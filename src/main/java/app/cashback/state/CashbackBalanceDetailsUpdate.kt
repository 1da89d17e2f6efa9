/*
 * Returns a copy of the V2 balance state with the captured details, and with shouldClearCache set
 * to the captured enabled flag. A non-V2 argument throws ClassCastException.
 */
package app.cashback.state

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

internal class CashbackBalanceDetailsUpdate(val details: CashbackBalanceDetails,
        val enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as CashbackBalanceV2ModelState).copy(details = details, shouldClearCache = enabled)
    }
}
