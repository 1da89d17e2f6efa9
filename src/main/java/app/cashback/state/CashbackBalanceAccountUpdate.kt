/*
 * Returns a copy of a cashback balance state whose since-label comes from the captured account's
 * shopper.
 */
package app.cashback.state

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

internal class CashbackBalanceAccountUpdate(val account: ShopperAccount?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as CashbackBalanceModelState
        // If the account or its shopper is null, the safe calls make the label null.
        val sinceLabel = account?.shopper?.memberSince

        return state.copy(cashbackSinceLabel = sinceLabel)
    }
}
