/*
 * Names the store locator's three screens as singleton destinations: sharing the location,
 * searching for a store, and one store's details.
 */
package com.caltano.platform.feature.storelocator.navigation

/** The store locator graph's screens, whose routes take query arguments. */
sealed class StoreLocatorDestination {
    object ShareYourLocation : StoreLocatorDestination()

    object SearchForStore : StoreLocatorDestination()

    object StoreDetails : StoreLocatorDestination()
}
