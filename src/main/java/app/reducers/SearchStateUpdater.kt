/*
 * Returns a changed copy of one of three states, chosen by variant. It sets tab visibility from a
 * captured OnTabVisibilityChange, sets the store id from a captured store that may be null, or
 * starts a fresh search for the captured intent's query.
 */
package app.reducers

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchIntent.OnSearch
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsIntent.OnTabVisibilityChange
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

// State update shared by several callers; [variant] selects which one runs.
class SearchStateUpdater(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val change = captured as OnTabVisibilityChange
                val state = input as ShoppingListItemsModelState
                return state.copy(isTabVisible = change.isVisible)
            }
            1 -> {
                // A null store is accepted and sets storeId to null.
                val store = captured as StoreDetailV2?
                val state = input as ShoppingListSearchResultModelState
                return state.copy(storeId = store?.id)
            }
            else -> {
                // Typed as SearchIntent but cast to OnSearch below, so any other intent throws
                // ClassCastException.
                val intent = captured as SearchIntent
                val state = input as SearchModelState
                // Setting a new query also hides suggestions and empties both results and
                // suggestions, so nothing from the previous query remains in the state.
                return state.copy(
                    query = (intent as OnSearch).query,
                    isSuggestionsVisible = false,
                    results = emptyList(),
                    suggestions = emptyList()
                )
            }
        }
    }
}
