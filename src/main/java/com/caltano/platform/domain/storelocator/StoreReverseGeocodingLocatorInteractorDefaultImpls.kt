/*
 * Declares a suspending store lookup from a text query, with coordinates optional and defaulting
 * to null, whose result arrives wrapped in an Outcome.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.domain.storelocator.model.GetStoresResult
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public interface StoreReverseGeocodingLocatorInteractor {
    public suspend fun getStoresByQuery(
        query: String,
        coordinates: SwiftlyLatLong? = null,
    ): Outcome<GetStoresResult>
}
