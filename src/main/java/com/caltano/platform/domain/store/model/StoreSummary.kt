/*
 * Holds one store's id, coordinates, status, name, address, time zone and opening hours per
 * calendar date; status is OPEN unless given, and the LinkedHashMap keeps dates in insertion
 * order.
 */
package com.caltano.platform.domain.store.model

import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

@Deprecated("Use Store instead")
public data class StoreSummary(
    val storeId: String,
    val latLong: SwiftlyLatLong,
    val status: StoreStatus = StoreStatus.OPEN,
    val name: String,
    val address: String,
    val timezone: TimeZone,
    val timetable: LinkedHashMap<LocalDate, HourlyInfo>,
) {
    /**
     * Open and close hours are plain strings, not parsed times.
     */
    public data class HourlyInfo(
        val openHour: String,
        val closeHour: String,
    )
}
