package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * An external event that carries the phone URL outward for the host to act on.
 */
data class DidAskForPhoneCall(val phoneUrl: String) : StoreDetailsExternalEvent()
