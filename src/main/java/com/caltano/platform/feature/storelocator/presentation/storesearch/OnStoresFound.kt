package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Carries the found stores; coordinates are nullable and may be absent.
 */
internal data class OnStoresFound(
    val stores: List<Store>,
    val coordinates: SwiftlyLatLong?
) : StoreSearchExternalEvent()
