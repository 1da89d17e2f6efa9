/*
 * Kind 0 builds the share text for a completed item, and any other kind copies ads from an
 * AdsViewState payload into adsId.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel

class ShareAdsReducer(val kind: Int, val payload: Any) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            // The view model's string provider must be an AndroidSwiftlyStringProvider. The item
            // title is formatted into shopping_list_share_completed_item, and the result is a
            // String rather than a state.
            val a = payload as DefaultShoppingListViewModel
            (a.dependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.shopping_list_share_completed_item, (p1 as ShoppingListItem).title)
        }
        else -> (p1 as RebatesListModelState).copy(adsId = (payload as AdsViewState).ads)
    }
}
