package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * A data object has a single instance, so every emission carries no payload and compares equal.
 */
data object DidSelectedStoreInAppCardLoginFlow : StoreDetailsExternalEvent()
