package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class StoreMapIntent {

    data class OnStorePressed(val storeId: String) : StoreMapIntent()

    data class OnMapPinSelected(val storeId: String) : StoreMapIntent()

    data class OnMapPinUnselected(val storeId: String) : StoreMapIntent()

    /**
     * coordinates is nullable, so handling this intent must cope with stores arriving without any
     * location.
     */
    data class OnStoresReceived(val stores: List<StoreMapStoreCardViewState.Item>, val coordinates: SwiftlyLatLong?) : StoreMapIntent()

}
