/*
 * Turns the location data source's single DataSourceResult into the app's Outcome type.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.DataSourceResult
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.flow.first

/** The device's current position, from the Android location data source. */
class DefaultCurrentLocationRepository(
    private val locationDataSource: AndroidLocationDataSource,
) {
    /**
     * first() takes the flow's only emission and stops collecting. Every failure, including having
     * no position, becomes Error.Unknown wrapping the exception, never Network or NotFound.
     */
    suspend fun getCurrentLocation(): Outcome<SwiftlyLatLong> =
        when (val result = locationDataSource.currentLocation().first()) {
            is DataSourceResult.Success -> Outcome.Success(result.value)
            is DataSourceResult.Error -> Outcome.Error(Error.Unknown(result.exception))
        }
}
