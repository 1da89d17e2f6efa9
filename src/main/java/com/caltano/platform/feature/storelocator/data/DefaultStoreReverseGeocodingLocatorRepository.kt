/*
 * Sits between the store locator's search screen and the store API, adding geocoding and summary
 * building. Both searches end in getStoresByLatLng, which asks the remote source with the server's
 * default radius and maps each Store to a StoreSummary. Text without coordinates is geocoded
 * first, and geocoder exceptions are turned into Outcome errors so callers see one result type.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.GeolocationNetworkError
import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.storelocator.model.GetStoresResult
import com.caltano.platform.domain.storelocator.model.Store
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Store search for the store locator's search screen: by a point, or by place text that the
 * geocoder turns into a point. Answers are [StoreSummary]s whose timetable holds the next seven
 * dates (from today in the store's time zone) on which the store opens.
 */
class DefaultStoreReverseGeocodingLocatorRepository(
    private val swiftlyGeocoder: SwiftlyGeocoder,
    private val storeLocatorRemoteDataSource: DefaultStoreLocatorRemoteDataSource,
    private val clock: Clock = Clock.System,
) {

    /**
     * The result's coordinates are the search point, not a store's position.
     */
    suspend fun getStoresByLatLng(latitude: Double, longitude: Double, query: String? = null): Outcome<GetStoresResult> =
        storeLocatorRemoteDataSource.getStoresByLatLngV2(latitude, longitude, query, null)
            .mapSuccess { stores ->
                GetStoresResult(stores = stores.map { it.toStoreSummary() }, coordinates = SwiftlyLatLong(latitude, longitude))
            }

    /**
     * With [coordinates], stores near them whose name or address matches [query]; without, the
     * stores near the place [query] names.
     */
    suspend fun getStoresByQuery(query: String, coordinates: SwiftlyLatLong?): Outcome<GetStoresResult> =
        if (coordinates != null) {
            getStoresByLatLng(coordinates.latitude, coordinates.longitude, query)
        } else {
            // Here the query has already been used to find the point, so it is not sent again as a
            // filter.
            geocode(query).flatMapSuccess { getStoresByLatLng(it.latitude, it.longitude) }
        }

    /**
     * Only the two geolocation exceptions are mapped: a network failure to Error.Network and no
     * match to Error.NotFound.
     */
    private suspend fun geocode(text: String): Outcome<SwiftlyLatLong> =
        try {
            Outcome.Success(swiftlyGeocoder.fromText(text))
        } catch (exception: GeolocationNetworkError) {
            Outcome.Error(Error.Network)
        } catch (exception: GeolocationNoLocationFound) {
            Outcome.Error(Error.NotFound)
        }

    private fun Store.toStoreSummary(): StoreSummary {
        val timeZone = storeLocation.timeZone
        // Today is taken in the store's own time zone from the injected clock, so near midnight a
        // store in another zone may already be on the next date.
        val today = clock.now().toLocalDateTime(timeZone).date
        val timetable = LinkedHashMap<kotlinx.datetime.LocalDate, StoreSummary.HourlyInfo>()
        // Covers today through today plus six: if today is a Friday, the dates run Friday to
        // Thursday. The map keeps them in that order.
        for (offset in 0 until 7) {
            val date = today.plus(DatePeriod(days = offset))
            // Weekdays missing from the store's hours are skipped, as are closed or unknown days
            // and open days lacking a time, so a store closed on Sundays gets six entries.
            val hours = operationalHours.hours[date.dayOfWeek] ?: continue
            when (hours.type) {
                DailyHoursType.OPEN -> {
                    val open = hours.openHour
                    val close = hours.closeHour
                    if (open != null && close != null) timetable[date] = StoreSummary.HourlyInfo(open, close)
                }
                // Round-the-clock days are stored as 00:00 to 23:59.
                DailyHoursType.OPEN_24_HOURS -> timetable[date] = StoreSummary.HourlyInfo("00:00", "23:59")
                else -> Unit
            }
        }
        return StoreSummary(
            storeId = id,
            latLong = storeLocation.location,
            status = status,
            name = name,
            address = "${storeLocation.address}, ${storeLocation.city}, ${storeLocation.state} ${storeLocation.postalCode}",
            timezone = timeZone,
            timetable = timetable,
        )
    }
}
