/*
 * Returns an updated copy of one of three screen states, chosen by variant. The shopping-list
 * items state takes the captured arguments' list id and tab visibility. The ads state records the
 * captured id. The search-result state takes the captured icon. The state passed in is left
 * unchanged.
 */
package app.reducers

import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsArguments
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

class ListArgsStateUpdater(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val arguments = captured as ShoppingListItemsArguments
                val state = input as ShoppingListItemsModelState
                return state.copy(listId = arguments.listId, isTabVisible = arguments.isTabVisible)
            }
            1 -> {
                // Adding a pair to the map replaces any existing entry for the same id, so
                // repeated calls still leave a single entry, set to true.
                val id = captured as String
                val state = input as AdsModelState
                // Marks the ad with this id in the state's map.
                return state.copy(adStates = state.adStates + Pair(id, true))
            }
            else -> {
                val icon = captured as SemanticIcon
                val state = input as ShoppingListSearchResultModelState
                return state.copy(icon = icon)
            }
        }
    }
}
