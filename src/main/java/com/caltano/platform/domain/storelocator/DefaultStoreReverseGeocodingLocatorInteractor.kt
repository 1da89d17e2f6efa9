/*
 * Passes store searches straight to the repository, either by latitude and longitude or by query
 * text with an optional point, and returns the repository's outcome unchanged.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.domain.storelocator.model.GetStoresResult
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** Store search for the search screen, by a point or by place text, through the repository. */
class DefaultStoreReverseGeocodingLocatorInteractor(
    private val repository: DefaultStoreReverseGeocodingLocatorRepository,
) : StoreReverseGeocodingLocatorInteractor {

    /**
     * This method has no override, so it is not part of the interactor interface, and callers need
     * this concrete type to search by a point.
     */
    suspend fun getStoresByLatLng(latitude: Double, longitude: Double): Outcome<GetStoresResult> =
        repository.getStoresByLatLng(latitude, longitude)

    override suspend fun getStoresByQuery(query: String, coordinates: SwiftlyLatLong?): Outcome<GetStoresResult> =
        repository.getStoresByQuery(query, coordinates)
}
