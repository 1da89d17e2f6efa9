package com.caltano.platform.domain.store.model

import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.datetime.TimeZone

/** Where a store is: its street address, town and point on the map, and its time zone. */
data class StoreLocation(
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val location: SwiftlyLatLong,
    val timeZone: TimeZone,
)

/** A department of a store (pharmacy, bakery, ...) with its own hours. */
data class StoreDepartment(
    val id: String,
    val department: String,
    val phoneNumber: String?,
    val operationalHours: OperationalHours,
)

/** Everything the store details screen shows about one store. */
data class StoreDetailV2(
    val id: String,
    val storeNumber: String,
    val name: String,
    val status: StoreStatus,
    val storeLocation: StoreLocation,
    val operationalHours: OperationalHours,
    val departments: List<StoreDepartment>,
    val phoneNumbers: List<String>,
    val languages: List<String>,
    val paymentMethods: List<String>,
    val amenities: List<String>,
)
