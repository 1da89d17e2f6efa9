/*
 * Result type of getStoresByQuery, pairing a list of store summaries whose entries may be null
 * with optional coordinates.
 */
package com.caltano.platform.domain.storelocator.model

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.util.coordinates.SwiftlyLatLong

@Deprecated("Use Store instead")
public data class GetStoresResult(
    val stores: List<StoreSummary?>,
    val coordinates: SwiftlyLatLong?,
)
