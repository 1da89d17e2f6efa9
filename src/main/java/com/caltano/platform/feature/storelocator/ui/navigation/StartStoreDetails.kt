package com.caltano.platform.feature.storelocator.ui.navigation

/**
 * storeId is required, while fulfillmentMethod may be null.
 */
data class StartStoreDetails(
    val storeId: String,
    val fulfillmentMethod: String?,
) : StoreLocatorStart()
