package com.caltano.platform.compose.home.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.ui.home.HomePageViewState

// Top bar of the home list screen: a search bar fed from the page view state.
internal val HomeSearchTopBar: @Composable ColumnScope.(HomePageViewState) -> Unit = { viewState ->
    SwiftlySearchBar(viewState.searchBar)
}
