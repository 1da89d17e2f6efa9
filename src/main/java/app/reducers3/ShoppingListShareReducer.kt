/*
 * Kind 0 formats share text for a completed item, kind 1 marks rebate loading as failed with the
 * payload error, and any other kind copies a message into message details state.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel

class ShoppingListShareReducer(val kind: Int, val payload: Any) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            // Kind 0 builds the same text as kind 0 in ShareAdsReducer, so its result is a String,
            // not a state.
            val a = payload as DefaultShoppingListViewModel
            (a.dependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.shopping_list_share_completed_item, (p1 as ShoppingListItem).title)
        }
        // LoadState.Failed and the error are passed by position, so they fill the first two
        // parameters of commonState's copy, in that order.
        1 -> {
            (p1 as RebatesListModelState).copy(commonState = (p1 as RebatesListModelState).commonState.copy(LoadState.Failed, payload as com.caltano.platform.framework.errors.Error))
        }
        else -> (p1 as MessageDetailsModelState).copy(message = (payload as MessageDetails).message)
    }
}
