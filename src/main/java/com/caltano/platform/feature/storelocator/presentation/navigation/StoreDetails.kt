package com.caltano.platform.feature.storelocator.presentation.navigation

import com.caltano.platform.framework.log.ScreenName

/**
 * No equals override here, so comparison follows whatever StoreLocatorScreen provides.
 */
class StoreDetails(
    val storeId: String,
    val source: String? = null,
    val fromSearch: Boolean
) : StoreLocatorScreen(ScreenName.StoreDetail)
