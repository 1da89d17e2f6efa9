package com.caltano.platform.feature.storelocator.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the store locator: at sharing the location, at the store search, or at a store. */
sealed class StoreLocatorStart : ExternalEvent {
    data class StartShareYourLocation(val showFlyers: Boolean = true, val showBackButton: Boolean = true) : StoreLocatorStart()

    object StartSearchForStore : StoreLocatorStart()

    data class StartStoreDetails(val storeId: String, val delivery: String? = null) : StoreLocatorStart()
}
