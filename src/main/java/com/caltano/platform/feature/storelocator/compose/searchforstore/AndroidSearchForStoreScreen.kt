/*
 * Lays out the store search screen, with the search view at the top and, below it, tabs that
 * switch between a map and a list of stores. A section can be drawn over the tab area. The parent
 * view model hands each child view its own view model. The store search view model's state decides
 * which tab is selected and whether the section is shown.
 */
package com.caltano.platform.feature.storelocator.compose.searchforstore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyTheme
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.compose.storelist.AndroidStoreListView
import com.caltano.platform.feature.storelocator.compose.storemap.AndroidStoreMapView
import com.caltano.platform.feature.storelocator.compose.storesearch.AndroidStoreSearchView
import com.caltano.platform.feature.storelocator.presentation.searchforstore.SearchForStoreViewModel
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun AndroidSearchForStoreScreen(
    viewModel: SearchForStoreViewModel
) {
    // This one view model drives the search view and the tabs and section below it, so changes
    // made in the search view update that content.
    val storeSearchViewModel = viewModel.storeSearchViewModel
    // A state flow has a value from the start, so the first frame has tabs.
    val storeSearchViewState by storeSearchViewModel.viewState.collectAsState()
    viewModel.viewState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search view is measured first and keeps its own height, and the Box takes whatever
        // space is left below it.
        AndroidStoreSearchView(storeSearchViewModel)

        // Later children of a Box are drawn above earlier ones, so the section is placed on top of
        // the tab column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SwiftlyTabs(
                    storeSearchViewState.tabsViewState,
                    Modifier.testTag(TestTag.SwiftlyTabs)
                )

                // Index 0 shows the map and index 1 shows the list. Any other index, such as 2,
                // leaves only the tab row visible.
                when (storeSearchViewState.tabsViewState.selectedTabIndex) {
                    0 -> {
                        AndroidStoreMapView(viewModel.storeMapViewModel)
                    }
                    1 -> {
                        AndroidStoreListView(viewModel.storeListViewModel)
                    }
                }
            }

            // Section overlay covering the tab content when the search state provides one
            val sectionViewState = storeSearchViewState.sectionViewState
            // When the value is null, nothing covers the tabs. When it is set, the opaque
            // surface-colour background hides the tab content, while the search view above stays
            // visible.
            if (sectionViewState != null) {
                // A lazy column lets a section that is taller than the remaining space scroll.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(
                        LocalSwiftlyTheme.current.layoutSurfaceLow,
                        RectangleShape
                    )
                ) {
                    item {
                        // The section is given the same surface colour as the list behind it, so
                        // no gap in colour shows between them.
                        SwiftlySection(
                            sectionViewState,
                            Modifier.fillMaxSize().height(IntrinsicSize.Max).background(
                                LocalSwiftlyTheme.current.layoutSurfaceLow,
                                RectangleShape
                            )
                        )
                    }
                }
            }
        }
    }
}
