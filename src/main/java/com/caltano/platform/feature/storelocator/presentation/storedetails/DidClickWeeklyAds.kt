package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * An external event that carries the id of the store whose weekly ads were requested.
 */
data class DidClickWeeklyAds(val storeId: String) : StoreDetailsExternalEvent()
