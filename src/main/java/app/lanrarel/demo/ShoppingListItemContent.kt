/*
 * Draws one manually entered shopping list row with a search trailing icon, followed by bottom
 * spacing, as a single lazy list item.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

class ShoppingListItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Every callback is an empty lambda, including the two that take two arguments, so taps
        // and other events on this row do nothing in this sample.
        OldSwiftlyShoppingListItem(
            viewState = OldSwiftlyShoppingListItemViewState.Manual(
                {},
                {},
                titleText = "Gift card for Alex",
                { _, _ -> },
                trailingIcon = SemanticIcon.Search,
                { _, _ -> },
            ),
        )

        // The spacer has no size of its own. Its bottom padding of the content padding value
        // creates the gap below the row.
        Spacer(Modifier.padding(bottom = SwiftlySpacing.contentPadding))
    }
}
