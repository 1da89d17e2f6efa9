/*
 * Provides the saved-addresses list body as a LazyListScope extension that emits one lazy item
 * rendering the whole screen for the given state.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.priretix.screen.DeliverySavedAddressesScreen
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState

/**
 * Content lambda for the saved addresses list within SwiftlyListScreen.
 */
val SavedAddressesListContent: LazyListScope.(
    viewState: DeliverySavedAddressesViewState
) -> Unit = { viewState ->
    item {
        DeliverySavedAddressesScreen(viewState = viewState)
    }
}
