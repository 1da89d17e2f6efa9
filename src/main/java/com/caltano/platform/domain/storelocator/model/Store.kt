package com.caltano.platform.domain.storelocator.model

import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreLocation
import com.caltano.platform.domain.store.model.StoreStatus

/** A store as a store search returns it, with its distance from the searched point when known. */
data class Store(
    val id: String,
    val storeNumber: String,
    val name: String,
    val status: StoreStatus,
    val storeLocation: StoreLocation,
    val operationalHours: OperationalHours,
    val phoneNumber: String?,
    val distanceInMiles: Double?,
)
