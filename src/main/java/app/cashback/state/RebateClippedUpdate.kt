/*
 * Marks one rebate as clipped and returns a state copy holding an updated rebates map.
 */
package app.cashback.state

import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

internal class RebateClippedUpdate(val rebateId: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as CashbackBalanceV2ModelState
        // The map is copied before writing, so the incoming state's map is not modified. An
        // existing entry for rebateId is overwritten with Clipped.
        val newRebatesMap = state.rebatesMap.toMutableMap()
        val rebateState = RebateState.Clipped
        newRebatesMap.put(rebateId, rebateState)
        return state.copy(rebatesMap = newRebatesMap)
    }
}
