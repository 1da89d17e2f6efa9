/*
 * Supplies the shopping list search screen's top bar and its results as lazy list content, drawn
 * only from ShoppingListSearchScreenViewState. Each product row calls the onClick it carries, so
 * adding it to the list, and any navigation after that, belongs to the view model's callback.
 */
package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState

/** The search screen's top bar: the search field. */
@Composable
fun TopBarShoppingListSearch(viewState: ShoppingListSearchScreenViewState) = SwiftlySearchBar(viewState.searchBar)

/** The products found, each added to the list on a press, or why there are none. */
fun LazyListScope.shoppingListSearchContent(viewState: ShoppingListSearchScreenViewState) {
    // The message is added before the products and doesn't hide them, so both can appear together.
    viewState.message?.let { text -> item { SwiftlyText(text, Modifier.padding(SwiftlySpacing.medium)) } }
    // Product ids serve as keys and must be unique within the results, or the lazy list throws.
    items(viewState.products, key = { it.id }) { product ->
        Column(Modifier.fillMaxWidth().clickable(onClick = product.onClick).padding(SwiftlySpacing.medium)) {
            SwiftlyText(product.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // The subtitle line is drawn only for products that have one.
            product.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
        }
    }
}
