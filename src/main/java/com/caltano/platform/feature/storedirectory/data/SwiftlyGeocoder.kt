/*
 * The geocoding contract for the store directory, implemented on Android by
 * AndroidSwiftlyGeocoder.
 */
package com.caltano.platform.feature.storedirectory.data

import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Turns place text (an address, a town, a postal code) into coordinates. Failures are thrown:
 * [com.caltano.platform.domain.store.model.GeolocationNoLocationFound] when nothing matches,
 * [com.caltano.platform.domain.store.model.GeolocationNetworkError] when the service can't be had.
 */
interface SwiftlyGeocoder {
    /**
     * Returns coordinates or throws; it never returns null.
     */
    suspend fun fromText(text: String): SwiftlyLatLong
}
