package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.android.toBitmap
import com.caltano.platform.util.testTag.TestTag

@Composable
fun AndroidStaticGoogleMapContainer(
    height: Dp,
    latitude: Double,
    longitude: Double,
    isStoreMyStore: Boolean
) {
    val cameraPositionState = rememberCameraPositionState()
    val context = LocalContext.current

    // Keyed on the coordinates, so the camera re-centres whenever they change. It also runs while
    // the placeholder shows, so the shared camera state is already on target when the map first
    // appears.
    LaunchedEffect(latitude, longitude) {
        val cameraTarget = LatLng(latitude, longitude)
        // Matches maxZoomPreference below, so a higher value here would be capped at 14.
        val zoomLevel = 14f
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraTarget, zoomLevel)

        cameraPositionState.move(cameraUpdate)
    }

    // Coordinates not known yet: show a shimmering placeholder instead of the map
    if (latitude == 0.0 && longitude == 0.0) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .backgroundShimmer()
        )
    } else {
        // requiredHeight ignores the parent's constraints, so the map is always exactly height
        // tall. The placeholder's height modifier does respect them.
        GoogleMap(
            modifier = Modifier
                .requiredHeight(height)
                .fillMaxWidth()
                .testTag(TestTag.StaticGoogleMap),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = remember { { GoogleMapOptions().liteMode(true) } },
            properties = MapProperties(maxZoomPreference = 14f),
            uiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            ),
        ) {
            // Built on each recomposition rather than remembered, so the marker always follows the
            // current coordinates.
            val markerState = MarkerState(position = LatLng(latitude, longitude))
            val resources = context.resources
            val drawableResource = if (isStoreMyStore) {
                R.drawable.ic_store_locator_store_my_store
            } else {
                R.drawable.ic_store_locator_store
            }
            val storeDrawable = ResourcesCompat.getDrawable(resources, drawableResource, null)
            val bitmap = storeDrawable?.toBitmap(1f)
            // If the drawable can't be loaded, the icon stays null and the default marker is shown
            // instead.
            val markerIcon = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }

            // Returning false keeps the map's default marker-click handling.
            MarkerInfoWindow(
                state = markerState,
                icon = markerIcon,
                onClick = remember { { false } },
                onInfoWindowClick = remember { {} },
            ) { }
        }
    }
}
