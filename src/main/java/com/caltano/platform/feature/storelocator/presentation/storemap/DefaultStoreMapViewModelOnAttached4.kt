package com.caltano.platform.feature.storelocator.presentation.storemap

import locationlambdas.StoreMapSuccessMapper
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.domain.storelocator.DefaultCurrentLocationInteractor
import dev.icerock.moko.permissions.PermissionsControllerImpl
import kotlinx.coroutines.flow.firstOrNull

/**
 * Runs at most one of the three lookups below; each branch returns, so only one search is started.
 */
private suspend fun DefaultStoreMapViewModel.onAttached4() {
    if (modelState.stores.isNotEmpty()) {
        // The store map has already been initialized with locations, we can skip any location fetching.
        return
    }

    // fetch store locations based on this location hierarchy:
    // 1. the selected store's location if set
    val location =
        (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).selectedStore.firstOrNull()?.address?.geoCoordinates

    // A selected store without coordinates falls through to the permission check.
    if (location != null) {
        doLocationSearchOrDefault(location)
        return
    }

    // 2. current location if permission has been granted
    val isLocationPermissionGranted =
        (locationPermission.permissionsController as PermissionsControllerImpl)
            .isPermissionGranted(locationPermission.permission)

    if (isLocationPermissionGranted) {
        (currentLocationInteractor as DefaultCurrentLocationInteractor).getCurrentLocation()
            .mapSuccess(StoreMapSuccessMapper(this, 1)).doOnError {
                // A failed current-location lookup still ends in a search, using the default
                // location.
                doLocationSearchOrDefault(null)
            }
        // Returning here keeps the default search from also running.
        return
    }

    // 3. fall back to the default location otherwise
    doLocationSearchOrDefault(null)
}
