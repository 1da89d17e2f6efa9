package com.caltano.platform.feature.storelocator.ui.navigation

/**
 * A start entry with no parameters; as a data object it has one instance.
 */
data object StartSearchForStore : StoreLocatorStart()
