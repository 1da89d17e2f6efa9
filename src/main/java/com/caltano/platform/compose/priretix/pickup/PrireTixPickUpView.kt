/*
 * Renders the pick-up tab inside a column from a prepared view state. When the state carries an
 * empty state, only that message is shown; otherwise a search bar, a button and an optional list
 * of nearby stores appear in that order.
 */
package com.caltano.platform.compose.priretix.pickup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewState
import com.caltano.platform.feature.priretix.presentation.pickup.PickUpStoresInTheAreaViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Takes ColumnScope as receiver so it can use weight to size the empty-state box within the parent
 * column.
 */
@Composable
fun ColumnScope.PrireTixPickUpView(
    viewState: PrireTixPickUpViewState,
) {

    // Reading the property into a local lets the null check below smart-cast it to non-null.
    val emptyState = viewState.emptyState

    if (emptyState != null) {
        // Weight 1 makes the box take the column's remaining height, so the centered message sits
        // in the middle of that space.
        Box(Modifier.weight(1f)) {
            SwiftlyEmptyState(
                state = emptyState,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Returning early hides the search bar, button and store list whenever an empty state is
        // present.
        return
    }

    SwiftlySearchBar(
        state = viewState.searchBar,
        modifier = Modifier.padding(vertical = SwiftlySpacing.contentPadding)
    )

    SwiftlyButton(
        state = viewState.button,
        modifier = Modifier.padding(horizontal = SwiftlySpacing.contentPadding)
    )

    // The store list is drawn after the button; a null storesInTheArea adds nothing.
    StoresInTheArea(
        state = viewState.storesInTheArea
    )
}

@Composable
private fun StoresInTheArea(state: PickUpStoresInTheAreaViewState?) {
    state?.let {
        // The test tag lets UI tests find the result list.
        SwiftlyVerticalList(
            state = it.verticalList,
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.listPadding)
                .testTag(TestTag.SwiftlyVerticalListResult)
        )
    }
}
