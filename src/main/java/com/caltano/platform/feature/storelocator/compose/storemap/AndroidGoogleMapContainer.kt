/*
 * Shows stores on a Google Map in Compose and keeps the camera, markers and info windows in step
 * with a StoreMapViewState. The camera starts at the view state's coordinates and zoom. It
 * animates to a user location passed in through a MutableState, and clears that state afterwards.
 * It re-centres or fits the store bounds whenever the store data or requestId changes. The map's
 * measured size is kept in two int states that the bounds fit reads for padding, and a remembered
 * Marker tracks the tapped marker so its info window can be closed once its store stops being
 * selected.
 */
package com.caltano.platform.feature.storelocator.compose.storemap

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.composables.map.SizeChangeHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItem
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.mercatustechnologies.foodmaxx.R
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreMapItemViewState
import com.caltano.platform.util.android.drawableToBitmapWithTint
import com.caltano.platform.util.testTag.TestTag

@Composable
fun AndroidGoogleMapContainer(
    onSwiftlyMapModelClicked: (SwiftlyStoreMapItemViewState) -> Unit,
    viewState: StoreMapViewState,
    moveCameraToUsersLocation: MutableState<LatLng?>) {

    // Map size in pixels, passed to SizeChangeHandler in the onSizeChanged modifier below; it
    // stays zero until that runs, and the bounds padding treats zero as not yet measured.
    val mapAreaWidth = remember { mutableIntStateOf(0) }
    val mapAreaHeight = remember { mutableIntStateOf(0) }

    val context = LocalContext.current
    // The init block sets only the starting camera; later changes to the coordinates move the
    // camera only through the effects below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(
                viewState.mapViewState.coordinates.latitude,
                viewState.mapViewState.coordinates.longitude,
            ),
            viewState.mapViewState.zoom,
        )
    }

    val usersLatLng by moveCameraToUsersLocation
    // Keyed on the observed value, so each new non-null LatLng restarts the effect and animates to
    // it at the view state's zoom over 200 ms.
    LaunchedEffect(usersLatLng) {
        moveCameraToUsersLocation.value?.let { latLng ->
            cameraPositionState.animate(
                update = CameraUpdateFactory.newLatLngZoom(latLng, viewState.mapViewState.zoom),
                durationMs = 200,
            )
            // Setting the state back to null consumes the request, so sending the same location
            // again triggers a new animation; the relaunch this write causes finds null and does
            // nothing.
            moveCameraToUsersLocation.value = null
        }
    }

    // The four non-store states all re-centre on the view state's coordinates; only
    // AvailableStores fits the camera to the stores.
    when (val storesData = viewState.storesData) {
        is StoreMapViewState.StoresData.NetworkNotAvailable,
        is StoreMapViewState.StoresData.Searching,
        is StoreMapViewState.StoresData.EmptyMessage,
        is StoreMapViewState.StoresData.Normal -> {
            // Bounds built from one point have that point as their center, so the animation goes
            // to the coordinates themselves; the bounds object also serves as an effect key.
            val initialUserBounds = LatLngBounds.builder()
                .include(
                    LatLng(
                        viewState.mapViewState.coordinates.latitude,
                        viewState.mapViewState.coordinates.longitude,
                    ),
                )
                .build()
            // With requestId in the key, a new request re-runs the animation even when the
            // coordinates have not changed.
            LaunchedEffect(initialUserBounds, viewState.requestId) {
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            initialUserBounds.center.latitude,
                            initialUserBounds.center.longitude,
                        ),
                        viewState.mapViewState.zoom,
                    ),
                    durationMs = 200,
                )
            }
        }

        is StoreMapViewState.StoresData.AvailableStores -> {
            // Bounds grow to cover the position of each store in the list.
            val bounds = LatLngBounds.builder().apply {
                storesData.stores.forEach {
                    include(LatLng(it.latitude, it.longitude))
                }
            }.build()
            LaunchedEffect(bounds, viewState.requestId) {
                // Sizes are read when the effect starts, e.g. 1080 by 1920 gives 108 and 192
                // pixels, and the smaller value, 108, is used as padding.
                val visibleWidth = mapAreaWidth.intValue
                val visibleHeight = mapAreaHeight.intValue
                // Pad the bounds by a tenth of the smaller map dimension once the map has been measured
                val edgePadding = if (visibleWidth > 0 && visibleHeight > 0) {
                    val paddingFraction = 0.1
                    val padding = (visibleWidth * paddingFraction).toInt()
                    val yPadding = (visibleHeight * paddingFraction).toInt()
                    minOf(padding, yPadding)
                } else {
                    0
                }
                // The camera jumps without animation to fit the padded store bounds.
                cameraPositionState.move(
                    update = CameraUpdateFactory.newLatLngBounds(bounds, edgePadding)
                )
            }
        }
    }

    // Holds the marker last tapped; onClick sets it and onInfoWindowClose clears it.
    val currentMarker = remember { mutableStateOf<Marker?>(null) }

    // When the store data changes, the open info window stays only if its store is still listed
    // and selected; if that store's isStoreSelected becomes false, the window is hidden.
    LaunchedEffect(viewState.storesData) {
        currentMarker.value?.let { marker ->
            when (viewState.storesData) {
                is StoreMapViewState.StoresData.AvailableStores -> {
                    var treeMatch = false
                    (viewState.storesData as StoreMapViewState.StoresData.AvailableStores).stores.map {
                        // Markers are tagged with their store id, so the tag identifies which
                        // store the open window belongs to.
                        if (marker.tag == it.id && it.isStoreSelected) {
                            treeMatch = true
                        }
                    }
                    if (treeMatch.not()) {
                        currentMarker.value?.hideInfoWindow()
                    }
                }

                else -> {}
            }
        }
    }
    val mapModifier = Modifier.fillMaxSize()
        .testTag(TestTag.GoogleMap)
        .onSizeChanged(
            remember {
                // Cast to a function type to fit onSizeChanged, and remembered so the same handler
                // is kept across recompositions.
                SizeChangeHandler(mapAreaHeight, mapAreaWidth) as (IntSize) -> Unit
            },
        )
    // The my-location layer, compass, toolbar and zoom controls are off, zoom is capped at 19, and
    // map taps are ignored.
    GoogleMap(
        modifier = mapModifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = false,
            maxZoomPreference = 19f,
        ),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false,
        ),
        onMapClick = remember { { _: LatLng -> } },
    ) {
        // Markers are drawn only for AvailableStores; every other state shows a bare map.
        when (val stores = viewState.storesData) {
            is StoreMapViewState.StoresData.AvailableStores -> stores.stores.forEach { store ->
                val icon: BitmapDescriptor? = when (store.storeIcon) {
                    // MyStore gets its own marker drawable tinted with the primary accent.
                    // MapStore gets the search marker tinted by selection, and any other icon gets
                    // it in a fully opaque neutral tint. If no bitmap comes back, the icon is null
                    // and the map draws its default pin.
                    SemanticIcon.MyStore -> context.resources.drawableToBitmapWithTint(
                        R.drawable.my_store_map_marker,
                        LocalSwiftlyColor.current.accentsPrimary.toArgb(),
                    )?.let { BitmapDescriptorFactory.fromBitmap(it) }

                    SemanticIcon.MapStore -> context.resources.drawableToBitmapWithTint(
                        R.drawable.search_store_map_marker,
                        when (store.isStoreSelected) {
                            false -> LocalSwiftlyColor.current.accentsNeutral.toArgb()
                            true -> LocalSwiftlyColor.current.accentsAccent.toArgb()
                        },
                    )?.let { BitmapDescriptorFactory.fromBitmap(it) }

                    else -> context.resources.drawableToBitmapWithTint(
                        R.drawable.search_store_map_marker,
                        LocalSwiftlyColor.current.accentsOnNeutral.copy(alpha = 1f).toArgb(),
                    )?.let { BitmapDescriptorFactory.fromBitmap(it) }
                }
                // The trailing lambda supplies the info window contents; the marker itself uses
                // the icon above and is tagged with the store id.
                MarkerInfoWindow(
                    state = MarkerState(
                        position = LatLng(store.latitude, store.longitude),
                    ),
                    icon = icon,
                    tag = store.id,
                    onClick = remember(store) {
                        { marker: Marker ->
                            currentMarker.value = marker
                            // Returning false leaves the default tap behaviour to the map, which
                            // centres on the marker and opens its info window.
                            false
                        }
                    },
                    onInfoWindowClick = remember(onSwiftlyMapModelClicked, store) {
                        { _: Marker -> onSwiftlyMapModelClicked(store) }
                    },
                    onInfoWindowClose = remember(store) {
                        { _: Marker ->
                            if (currentMarker.value?.tag == store.id) {
                                // The check on the tag stops a closing window from clearing a
                                // marker that was tapped since.
                                currentMarker.value = null
                            }
                        }
                    },
                ) {
                    // Content is drawn only when the marker passed in is this store's marker.
                    if (it.tag == store.id) {
                        SwiftlyMapModal {
                            // The item's own click is empty; taps on the window reach
                            // onSwiftlyMapModelClicked through onInfoWindowClick instead.
                            SwiftlyStoreListItem(
                                data = SwiftlyStoreListItemViewState(
                                    timeInfo = store.timeInfo,
                                    showUsersStore = store.isMyStore,
                                    storeName = store.title,
                                    storeAddress = store.detail,
                                ),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .testTag(TestTag.SwiftlyStoreListItem),
                                onItemClick = remember { {} },
                            )
                        }
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}

@Composable
private fun SwiftlyMapModal(content: @Composable () -> Unit) {
    // The window is a white card three quarters of the available width, raised 4 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth(fraction = 0.75f),
        backgroundColor = Color.White,
        elevation = 4.dp,
    ) {
        content()
    }
}
