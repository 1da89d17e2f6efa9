/*
 * Lays out the store search screen as a column that fills the available width, takes only the
 * height its content needs, and holds the search bar.
 */
package com.caltano.platform.feature.storelocator.compose.storesearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewState

@Composable
fun StoreSearchView(
    viewState: StoreSearchViewState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Only the search part of the view state reaches the bar.
        SwiftlySearchBar(viewState = viewState.searchViewState)
    }
}
