/*
 * Dispatches on kind between two unrelated jobs. Kind 0 turns a lazy grid line index into a list
 * of item index and child constraints pairs, one for each item on the line, with each item's slot
 * offset summed from the spans before it. Any other kind looks up a rebate by id in the cash-back
 * state and, when one is found, forwards a rebate selection event to the view model.
 */
package app.lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.ui.unit.Constraints
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceV2ViewModel
import java.util.ArrayList

class GridLineOrRebateLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val spanLayoutProvider = first as LazyGridSpanLayoutProvider
                val measuredLineProvider = second as LazyGridMeasuredLineProvider
                // The line configuration gives the first item index and one span per item; indices
                // are then assigned consecutively from that first index.
                val lineConfiguration = spanLayoutProvider.getLineConfiguration(arg as Int)
                var itemIndex = lineConfiguration.firstItemIndex
                val spans = lineConfiguration.spans
                // The list is presized to the item count, so adding to it never needs to grow it.
                val result = ArrayList<Pair<Int, Constraints>>(spans.size)
                // Each item starts at the slot right after the previous item's span
                var startSlot = 0
                for (index in 0 until spans.size) {
                    val span = spans[index].currentLineSpan
                    // For spans 2, 1 and 3, constraints are requested for (slot 0, span 2), (slot
                    // 2, span 1) and (slot 3, span 3).
                    result.add(Pair(itemIndex, measuredLineProvider.childConstraints(startSlot, span)))
                    itemIndex++
                    startSlot += span
                }
                return result
            }
            else -> {
                val viewModel = first as DefaultCashbackBalanceV2ViewModel
                val state = second as CashbackBalanceV2ModelState
                val rebateId = arg as String
                val rebates = state.rebates
                // A null rebate list or an id that matches no rebate sends no event, and the
                // lambda still returns Unit.
                if (rebates != null) {
                    val rebate: Rebate? = rebates.firstOrNull { it.id == rebateId }
                    if (rebate != null) {
                        viewModel.handleExternalEvent(CashbackBalanceV2ExternalEvent.DidSelectRebate(rebate.id))
                    }
                }
                return Unit
            }
        }
    }
}
