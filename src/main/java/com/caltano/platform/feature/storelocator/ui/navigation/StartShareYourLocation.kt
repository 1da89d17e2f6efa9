package com.caltano.platform.feature.storelocator.ui.navigation

/**
 * Both flags default to true. Callers should use StartSearchForStore instead.
 */
@Deprecated("Use StartSearchForStore")
data class StartShareYourLocation(
    val showFlyers: Boolean = true,
    val showBackButton: Boolean = true,
) : StoreLocatorStart()
