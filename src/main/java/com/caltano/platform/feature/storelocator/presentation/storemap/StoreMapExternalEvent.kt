package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class StoreMapExternalEvent : ExternalEvent {

    /**
     * Only DidPressStore (the store id) and DidReceivedUserLocation (the point) carry data; the other
     * events carry nothing.
     */
    data class DidPressStore(val storeId: String) : StoreMapExternalEvent()

    data object DidValidateButLoyaltyIdRequired : StoreMapExternalEvent()

    data object DidValidateButSmsCodeExpired : StoreMapExternalEvent()

    data object DidSelectedStoreInAppCardLoginFlow : StoreMapExternalEvent()

    /** The map is centred on [location]; stores around it are to be searched. */
    data class DidReceivedUserLocation(val location: SwiftlyLatLong) : StoreMapExternalEvent()

    /** The shopper chose a store in the first store selection, before signing in. */
    data object DidSelectedStoreBeforeAuth : StoreMapExternalEvent()

}
