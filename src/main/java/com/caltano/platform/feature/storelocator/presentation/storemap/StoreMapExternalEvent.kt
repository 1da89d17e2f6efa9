package com.caltano.platform.feature.storelocator.presentation.storemap

sealed class StoreMapExternalEvent {

    /**
     * Only DidPressStore carries data (the store id); the other events carry nothing.
     */
    data class DidPressStore(val storeId: String) : StoreMapExternalEvent()

    data object DidValidateButLoyaltyIdRequired : StoreMapExternalEvent()

    data object DidValidateButSmsCodeExpired : StoreMapExternalEvent()

    data object DidSelectedStoreInAppCardLoginFlow : StoreMapExternalEvent()

}
