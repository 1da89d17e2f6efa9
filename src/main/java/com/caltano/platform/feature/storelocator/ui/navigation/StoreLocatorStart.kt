package com.caltano.platform.feature.storelocator.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the store locator: at sharing the location, at the store search, or at a store. */
sealed class StoreLocatorStart : ExternalEvent {
    /**
     * Both flags default to true. Callers should use StartSearchForStore instead.
     */
    @Deprecated("Use StartSearchForStore")
    data class StartShareYourLocation(
        val showFlyers: Boolean = true,
        val showBackButton: Boolean = true,
    ) : StoreLocatorStart()

    /**
     * A start entry with no parameters; as a data object it has one instance.
     */
    data object StartSearchForStore : StoreLocatorStart()

    /**
     * storeId is required, while fulfillmentMethod may be null.
     */
    data class StartStoreDetails(
        val storeId: String,
        val fulfillmentMethod: String?,
    ) : StoreLocatorStart()
}
