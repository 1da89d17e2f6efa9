/*
 * Gets the device's current coordinates behind an interface, with a default implementation that
 * passes straight to the location repository.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** The shopper's current position (the location permission must be granted first). */
interface CurrentLocationInteractor {
    suspend fun getCurrentLocation(): Outcome<SwiftlyLatLong>
}

/** [CurrentLocationInteractor] on the device's location provider. */
class DefaultCurrentLocationInteractor(
    private val repository: DefaultCurrentLocationRepository,
) : CurrentLocationInteractor {
    /**
     * Adds nothing to the repository's answer.
     */
    override suspend fun getCurrentLocation(): Outcome<SwiftlyLatLong> = repository.getCurrentLocation()
}
