/*
 * Draws a 120 dp static map of the store's location with a directions button laid over its
 * bottom-end corner. The map reads latitude and longitude from the view state's map coordinates
 * and receives the isStoreMyStore flag unchanged. Tapping the button passes the same coordinates
 * to onDirectionsClick as a latitude, longitude pair.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun LazyItemScope.StoreDetailsMapItem(
    viewState: StoreDetailsViewState,
    onDirectionsClick: (Double, Double) -> Unit,
) {
    // The box and the map share the 120 dp height. Box draws its children in order, so the button,
    // declared second, sits on top of the map.
    Box(modifier = Modifier.fillMaxWidth().height(120.dp)) {
        val coordinates = viewState.map.coordinates
        AndroidStaticGoogleMapContainer(
            height = 120.dp,
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
            isStoreMyStore = viewState.isStoreMyStore,
        )
        SwiftlyButton(
            viewState = viewState.directionsButton,
            modifier =
                Modifier.align(Alignment.BottomEnd)
                    .padding(end = SwiftlySpacing.medium)
                    .testTag(TestTag.SwiftlyButtonDirections),
            onClick = {
                onDirectionsClick(viewState.map.coordinates.latitude, viewState.map.coordinates.longitude)
            },
        )
    }
}
