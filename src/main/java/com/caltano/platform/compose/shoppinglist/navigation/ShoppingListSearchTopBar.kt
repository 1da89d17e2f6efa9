/*
 * Holds the top bar content that the search destination passes to its list screen, drawing
 * TopBarShoppingListSearch from the screen's view state.
 */
package com.caltano.platform.compose.shoppinglist.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.shoppinglist.screen.TopBarShoppingListSearch
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState

/**
 * Callers reach the lambda as ShoppingListSearchTopBar.Instance, with no instance created.
 */
internal class ShoppingListSearchTopBar {

    /**
     * Shared top bar content for the shopping list search screen.
     */
    companion object {
        /**
         * Stored once in the companion, so every caller shares one lambda; it forwards only the
         * view state and ignores the ColumnScope receiver.
         */
        val Instance: (@Composable ColumnScope.(ShoppingListSearchScreenViewState) -> Unit) = { viewState: ShoppingListSearchScreenViewState ->
            TopBarShoppingListSearch(
                viewState = viewState
            )
        }

    }
}
