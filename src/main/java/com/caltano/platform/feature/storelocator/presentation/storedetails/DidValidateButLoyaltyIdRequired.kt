package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * An external event with no payload. As a data object, its toString prints just the plain name.
 */
data object DidValidateButLoyaltyIdRequired : StoreDetailsExternalEvent()
