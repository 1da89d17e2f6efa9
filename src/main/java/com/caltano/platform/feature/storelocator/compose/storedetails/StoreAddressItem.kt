/*
 * Wraps a prebuilt address item view state in the library's address item component with medium
 * bottom padding, for use inside a lazy list item. No fields are read or changed here, so the
 * whole look comes from the given view state.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState

@Composable
internal fun LazyItemScope.StoreAddressItem(addressItem: SwiftlyAddressItemViewState) {
    SwiftlyAddressItem(
        viewState = addressItem,
        modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
    )
}
