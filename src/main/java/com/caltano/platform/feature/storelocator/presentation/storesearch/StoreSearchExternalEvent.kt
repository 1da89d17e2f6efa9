/*
 * Lists what the store search reports: stores found with the searched position, a search pressed
 * or started, no network, and back. OnStoresFound is internal, so only this module can build or
 * match it.
 */
package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** What the store search reports to the search-for-store screen, which passes it on to the map and the list. */
sealed class StoreSearchExternalEvent : ExternalEvent {
    /**
     * Carries the found stores; coordinates are nullable and may be absent.
     */
    internal data class OnStoresFound(
        val stores: List<StoreSummary>,
        val coordinates: SwiftlyLatLong?
    ) : StoreSearchExternalEvent()

    /**
     * Payload-free like the events below; only the found stores carry data.
     */
    data object DidSearchPressed : StoreSearchExternalEvent()

    data object DidSearchStarted : StoreSearchExternalEvent()

    data object DidNetworkNotAvailable : StoreSearchExternalEvent()

    data object DidPressBack : StoreSearchExternalEvent()
}
