/*
 * Decides, on each recomposition, whether Google Play services are usable and then shows either a
 * full-screen map with a location button or an error toast. In the map branch, the view state and
 * the marker-click callback go to the map container. The same view state's store data picks which
 * alert, if any, is laid over the map.
 */
package com.caltano.platform.feature.storelocator.compose.storemap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyStoreMapItemViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Shows the store map, or an error toast when Google Play services are unavailable.
 */
@Suppress("FunctionNaming", "FunctionOnly")
@Composable
fun StoreMapView(
    viewState: StoreMapViewState,
    onFabClick: () -> Unit,
    onMarkerClick: (SwiftlyStoreMapItemViewState) -> Unit,
) {
    val context = LocalContext.current
    // Held by remember, so this nullable position starts as null and outlives recompositions. The
    // same MutableState instance is passed to the map container each time, so the container keeps
    // one state holder for as long as this composable stays in the composition.
    val mapSelectedMarker = remember { mutableStateOf<LatLng?>(null) }

    // Runs again on every recomposition. Only SUCCESS shows the map; any other result, such as
    // SERVICE_MISSING or SERVICE_VERSION_UPDATE_REQUIRED, falls through to the error toast.
    when (
        GoogleApiAvailability
            .getInstance()
            .isGooglePlayServicesAvailable(context)
    ) {
        // The Scaffold's content padding is applied to the Box below, so the map and its overlays
        // sit inside the area the Scaffold reports as free.
        ConnectionResult.SUCCESS -> Scaffold(
            modifier = Modifier.fillMaxSize(),
            floatingActionButton = {
                FloatingActionButton(
                    onClick = { onFabClick() },
                    shape = CircleShape,
                    backgroundColor = LocalSwiftlyColor.current.accentsPrimarySurface,
                    contentColor = LocalSwiftlyColor.current.accentsOnPrimarySurface,
                ) {
                    // The content description gives screen readers a label for this icon-only
                    // button. Its colours come from LocalSwiftlyColor, read at composition time.
                    Icon(
                        painter = SemanticIcon.MyLocation.painter(),
                        contentDescription = "Share location",
                    )
                }
            },
            content = { padding ->
                Box(
                    Modifier.padding(padding),
                ) {
                    // Marker clicks are forwarded unchanged to onMarkerClick. Because the map is
                    // drawn first in the Box, any alert below is stacked on top of it.
                    AndroidGoogleMapContainer(
                        onSwiftlyMapModelClicked = { onMarkerClick(it) },
                        viewState = viewState,
                        moveCameraToUsersLocation = mapSelectedMarker,
                    )

                    // Searching shows an alert whose dismiss does nothing, so only a state change
                    // removes it. EmptyMessage hands dismissal to the state's own onDismiss.
                    when (val data = viewState.storesData) {
                        is StoreMapViewState.StoresData.Searching -> InContentAlert(
                            viewState = data.message,
                            onDismissed = { },
                        )

                        is StoreMapViewState.StoresData.EmptyMessage -> InContentAlert(
                            viewState = data.message,
                            onDismissed = data.onDismiss,
                        )

                        else -> {
                            // No overlay for other states
                        }
                    }
                }
            },
        )

        else -> ToastAlert(
            viewState = ToastAlertViewState.Error(
                // String resource for the map loading error
                message = context.resources.getString(2131953408),
            ),
        )
    }
}
