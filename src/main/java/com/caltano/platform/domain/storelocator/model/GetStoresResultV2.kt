package com.caltano.platform.domain.storelocator.model

import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** The stores found around [coordinates], nearest first. */
data class GetStoresResultV2(
    val coordinates: SwiftlyLatLong,
    val stores: List<Store>,
)
