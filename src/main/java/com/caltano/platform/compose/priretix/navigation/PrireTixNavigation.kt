/*
 * Registers the store-selection screens with a Compose navigation builder: a nested graph reached
 * through the route "prireTix" holds the main screen and store search, while address input, saved
 * addresses, store details and the store locator map are added to the outer builder. Each
 * destination pairs a route, built from a base path and argument names, with typed argument rules.
 * Every screen composable receives only the shared navigation router; argument values are not
 * passed to them here.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * Registers the nested "prireTix" graph, then adds the remaining destinations directly
 * to the outer builder, so those sit beside that graph rather than inside it.
 */
fun NavGraphBuilder.addPrireTixNavigation(
    navigationRouter: BaseNavigationRouter,
    startEvent: ExternalEvent,
) {
    // Navigating to the route "prireTix" enters this nested graph at its start destination, and
    // both screens declared inside belong to this graph's scope.
    navigation(
        startDestination = "prireTix/prireTix",
        route = "prireTix",
    ) {
        // The names listed after the base path should match the navArgument entries below, so each
        // value is read with the type declared for it.
        composable(
            route = PrireTixDestination.PrireTix.routeWithQueryString(
                "prireTix/prireTix",
                "fulfillmentMethod",
                "showFlyers",
                "showSkip",
                "showWaysToShopButtons"
            ),
            arguments = listOf(
                navArgument(name = "fulfillmentMethod") {
                    type = NavType.StringType
                    // Nullable with no default, so fulfillmentMethod may be left out of the route
                    // and the screen must handle its absence.
                    nullable = true
                },
                navArgument(name = "showFlyers") {
                    type = NavType.BoolType
                    // A missing showFlyers flag reads as false, so callers only need to pass it to
                    // turn the option on.
                    defaultValue = false
                },
                navArgument(name = "showSkip") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument(name = "showWaysToShopButtons") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            ),
        ) {
            PrireTixScreen(navigationRouter = navigationRouter)
        }
        // Store search takes its own fulfillmentMethod and showFlyers arguments; values given to
        // the main screen do not carry over unless the caller repeats them.
        composable(
            route = PrireTixDestination.StoreSearch.routeWithQueryString(
                "prireTix/storeSearch",
                "fulfillmentMethod", "searchUserLocation", "showFlyers"
            ),
            arguments = listOf(
                navArgument(name = "fulfillmentMethod") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(name = "searchUserLocation") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument(name = "showFlyers") {
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
        ) {
            StoreSearchScreen(navigationRouter = navigationRouter)
        }
    }
    // Added to the outer builder, not the nested graph, so this screen can be opened without the
    // "prireTix" graph on the back stack.
    composable(
        route = PrireTixDestination.AddressInput.routeWithQueryString(
            "prireTix/addressInput",
            "deliveryAddressId"
        ),
        arguments = listOf(
            navArgument(name = "deliveryAddressId") {
                type = NavType.StringType
                nullable = true
            }
        ),
    ) {
        AddressInputScreen(navigationRouter = navigationRouter)
    }
    // A plain route with no arguments, so it must be navigated to with exactly this path.
    composable("prireTix/deliverySavedAddresses") {
        DeliverySavedAddressesScreen(navigationRouter = navigationRouter)
    }
    // The base path here starts with "fulfillmentSelector" and not "prireTix", so callers must
    // build this route from that prefix.
    composable(
        route = PrireTixDestination.StoreDetailsV2.routeWithQueryString(
            "fulfillmentSelector/storeDetailsV2",
            "storeId", "fulfillmentMethod", "latitude", "longitude", "showFlyers"
        ),
        arguments = listOf(
            navArgument(name = "storeId") {
                // storeId is neither nullable nor given a default, so a route without it cannot
                // reach this destination.
                type = NavType.StringType
            },
            navArgument(name = "fulfillmentMethod") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "latitude") {
                // Coordinates are declared as strings, not floats, so any conversion to numbers
                // happens after the arguments are read; both may be absent.
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "longitude") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "showFlyers") {
                type = NavType.BoolType
                defaultValue = false
            }
        ),
    ) {
        StoreDetailsV2Screen(navigationRouter = navigationRouter)
    }
    composable(
        route = PrireTixDestination.StoreLocatorMap.routeWithQueryString(
            "prireTix/storeLocatorMap",
            "fulfillmentMethod",
            "latitude",
            "longitude",
            "searchAll"
        ),
        arguments = listOf(
            navArgument(name = "fulfillmentMethod") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "latitude") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "longitude") {
                type = NavType.StringType
                nullable = true
            },
            navArgument(name = "searchAll") {
                // searchAll is false when omitted, like the other boolean flags in this file.
                type = NavType.BoolType
                defaultValue = false
            }
        ),
    ) {
        StoreLocatorMapScreen(navigationRouter = navigationRouter)
    }
}
