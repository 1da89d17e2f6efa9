package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * A singleton external event, so any two emissions are the same instance.
 */
data object DidValidateButSmsCodeExpired : StoreDetailsExternalEvent()
