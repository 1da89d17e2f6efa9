/*
 * Builds the body of a lazy-list item that renders one address. Bottom padding of
 * SwiftlySpacing.itemSpacing keeps consecutive address rows apart when several of these bodies
 * follow each other.
 */
package app.storedetails.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState

internal fun addressItemLazyContent(
    addressItem: SwiftlyAddressItemViewState,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyAddressItem(
        addressItem,
        Modifier.padding(bottom = SwiftlySpacing.itemSpacing)
    )
}
