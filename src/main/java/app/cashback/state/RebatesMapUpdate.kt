/*
 * Replaces the whole rebates map of a V2 balance state with the captured one. RebateClippedUpdate,
 * by contrast, changes a single entry.
 */
package app.cashback.state

import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

internal class RebatesMapUpdate(val rebates: Map<String, RebateState>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as CashbackBalanceV2ModelState).copy(rebatesMap = rebates)
    }
}
