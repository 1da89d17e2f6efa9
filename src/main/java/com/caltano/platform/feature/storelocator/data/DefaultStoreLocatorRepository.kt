/*
 * Turns a free-text address into coordinates through the geocoder, then asks the remote data
 * source for stores near those coordinates. Geocoding failures become typed Outcome errors, and a
 * failed geocode stops the chain before any store request is made.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.GeolocationNetworkError
import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import app.storelocator.mapping.StoresResultMapper

internal open class DefaultStoreLocatorRepository(
    private val swiftlyGeocoder: SwiftlyGeocoder,
    private val storeLocatorRemoteDataSource: DefaultStoreLocatorRemoteDataSource
) {

    open suspend fun getCoordinateFromText(text: String): Outcome<SwiftlyLatLong> =
        try {
            val coordinates = swiftlyGeocoder.fromText(text)
            Outcome.Success(coordinates)
        } catch (exception: Throwable) {
            // Network and no-location exceptions map to their own errors, and any other Throwable
            // is wrapped as Unknown with the exception kept.
            when (exception) {
                is GeolocationNetworkError -> Outcome.Error(Error.Network)
                is GeolocationNoLocationFound -> Outcome.Error(Error.NotFound)
                else -> Outcome.Error(Error.Unknown(exception))
            }
        }

    /**
     * Only the address is geocoded, and the query is passed unchanged to the store lookup.
     */
    open suspend fun getStoresByQueryV2(
        address: String,
        query: String
    ): Outcome<GetStoresResultV2> =
        getCoordinateFromText(address).flatMapSuccess { getStoresResultForLatLongV2(coordinates = it, query = query) }

    /**
     * The mapper is built with the same coordinates that were sent in the search, so each result
     * is mapped against that point.
     */
    private suspend fun getStoresResultForLatLongV2(
        coordinates: SwiftlyLatLong,
        query: String? = null
    ): Outcome<GetStoresResultV2> =
        storeLocatorRemoteDataSource.getStoresByLatLngV2(coordinates.latitude, coordinates.longitude, query, null)
            .mapSuccess(
                mapper = StoresResultMapper(coordinates)
            )
}
