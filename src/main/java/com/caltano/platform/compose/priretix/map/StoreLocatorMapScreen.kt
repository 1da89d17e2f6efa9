/*
 * Shows a full-screen Google map centred on the state's coordinates at zoom 12, with a pin for
 * each marker. Pressing a pin runs that marker's callback.
 */
package com.caltano.platform.compose.priretix.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/** The stores around the point searched, each a pin to press. */
@Composable
fun StoreLocatorMapScreen(viewModel: AndroidStoreLocatorMapViewModel) {
    val viewState = viewModel.model.viewState.collectAsState().value
    // The initial position is read once, so later coordinates in the state do not move the camera.
    val camera = rememberCameraPositionState { position = CameraPosition(LatLng(viewState.latitude, viewState.longitude), 12f, 0f, 0f) }
    GoogleMap(Modifier.fillMaxSize(), cameraPositionState = camera) {
        // A null marker list draws no pins.
        viewState.markers?.forEach { marker ->
            val state = remember(marker.id) { MarkerState(LatLng(marker.latitude, marker.longitude)) }
            // Returning true consumes the click, so the map neither centres on the pin nor opens
            // its info window by itself.
            MarkerInfoWindow(state, title = marker.label, onClick = { marker.onPressed(); true })
        }
    }
}
