/*
 * Turns store locator navigation events into full-screen navigation under the "storeLocator"
 * route. canHandle accepts any event whose input screen is a StoreLocatorScreen. handleFullScreen
 * then builds a path with a query string for either the store details screen or the store search
 * screen, and navigates there with navigateSafe. It returns true only for those two screens and
 * false for any other entry, leaving that entry unhandled here.
 */
package com.caltano.platform.feature.storelocator.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.storelocator.presentation.navigation.StoreLocatorScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.navigateSafe
import com.caltano.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class StoreLocatorNavigationEventHandler : BaseNavigationEventHandler() {

    override val route: String
        get() = "storeLocator"

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.input.screen is StoreLocatorScreen
    }

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (val navScreen = screenEntry.screen) {
            is StoreLocatorScreen.StoreDetails -> {
                val baseRoute = StoreLocatorDestination.StoreDetails
                // Only the fulfillment method can drop out of the list, since it is added just
                // when source is non-null. A null source yields only storeId and showFlyers, and
                // showFlyers carries the fromSearch value.
                val queryParams =
                    listOfNotNull(
                        "storeId" to navScreen.storeId,
                        navScreen.source?.let { "fulfillmentMethod" to it },
                        "showFlyers" to navScreen.fromSearch,
                    )
                navController.navigateSafe(
                    route =
                    baseRoute.composePathWithQueryString(
                        "storeLocator/storeDetails",
                        queryParams,
                        false,
                    ),
                )
                return true
            }

            is StoreLocatorScreen.SearchForStoreScreen -> {
                val baseRoute = StoreLocatorDestination.SearchForStore
                val path = "storeLocator/searchForStore"

                // Both flags are always sent, as neither pair can be null.
                val queryParams = listOfNotNull(
                    "showFlyers" to navScreen.showFlyers,
                    "showBackButton" to navScreen.showBackButton,
                )

                navController.navigateSafe(baseRoute.composePathWithQueryString(path, queryParams, false))
                return true
            }

            else -> return false
        }
    }
}
