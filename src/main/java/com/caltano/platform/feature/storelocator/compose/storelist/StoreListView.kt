/*
 * Draws a store list state either as one message or as a scrollable list of store rows, and hands
 * taps back through the caller's callback. It keeps no state of its own: the StoreListViewState
 * passed in decides which branch draws.
 */
package com.caltano.platform.feature.storelocator.compose.storelist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItem
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewState
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewState.StoresData
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item

@Composable
public fun StoreListView(
    viewState: StoreListViewState,
    onStoreClicked: (SwiftlyStoreListItemViewState) -> Unit
) {
    // Binding the subject to data lets each branch read its own subtype's fields, message or
    // stores, without a cast.
    when (val data = viewState.storesData) {
        is StoresData.EmptyMessage -> {
            // The text colour comes from the colours provided in the current composition, so it
            // follows whatever palette is in scope.
            SwiftlyText(
                text = data.message,
                modifier = Modifier.padding(SwiftlySpacing.contentPadding),
                style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, LocalSwiftlyColors.current.layoutOnSurface)
            )
        }
        is StoresData.AvailableStores -> {
            // The tag lets UI tests find the list itself, separate from its rows.
            LazyColumn(modifier = Modifier.fillMaxSize().testTag(TestTag.StoreListLazyColumn)) {
                // Rows are built lazily by index, and each row's tag comes from that index: the
                // third store is tagged item(2). Tags therefore follow list position, not store
                // identity, while the click lambda passes that row's own store object.
                items(
                    count = data.stores.size,
                    itemContent = { index ->
                        val swiftlyStore = data.stores[index]
                        SwiftlyStoreListItem(
                            data = swiftlyStore,
                            modifier = Modifier.testTag(TestTag.SwiftlyStoreListCollection.item(index)),
                            onItemClick = { onStoreClicked(swiftlyStore) }
                        )
                    }
                )
            }
        }
    }
}
