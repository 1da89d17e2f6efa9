/*
 * Builds a nested "storeLocator" navigation graph with three composable destinations: share your
 * location, search for store, and store details. Each destination reads its typed arguments from
 * the back stack entry's bundle and gets its view model from Koin. It passes both, along with the
 * one navigationRouter shared by all three, to SwiftlyScreen, whose content lambda renders the
 * feature screen. The graph opens at startDestination, which defaults to the share-your-location
 * path but can be overridden by the caller.
 */
package com.caltano.platform.feature.storelocator.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.feature.storelocator.compose.searchforstore.AndroidSearchForStoreScreen
import com.caltano.platform.feature.storelocator.compose.shareyourlocation.AndroidShareYourLocationScreen
import com.caltano.platform.feature.storelocator.compose.storedetails.AndroidStoreDetailsScreen
import com.caltano.platform.feature.storelocator.presentation.searchforstore.AndroidSearchForStoreViewModel
import com.caltano.platform.feature.storelocator.presentation.searchforstore.SearchForStoreArguments
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.AndroidShareYourLocationViewModel
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationArguments
import com.caltano.platform.feature.storelocator.presentation.storedetails.AndroidStoreDetailsViewModel
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.addStoreLocatorNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "storeLocator/shareYourLocation",
) {
    // Navigating to the "storeLocator" route itself lands on startDestination, not on a chosen
    // child.
    navigation(startDestination = startDestination, route = "storeLocator") {
        composable(
            route = StoreLocatorDestination.ShareYourLocation.routeWithQueryString(
                "storeLocator/shareYourLocation",
                "showFlyers",
                "showBackButton"
            ),
            arguments = listOf(
                navArgument("showFlyers") {
                    // Because both flags are Boolean with a default of true, a navigation that
                    // sets only showFlyers to false yields ShareYourLocationArguments(false,
                    // true).
                    type = NavType.BoolType
                    defaultValue = true
                },
                navArgument("showBackButton") {
                    type = NavType.BoolType
                    defaultValue = true
                }
            )
        ) { entry ->

            val showFlyersValue = entry.arguments?.getBoolean("showFlyers")
            // The elvis fallbacks below only matter when the arguments bundle is null. The
            // declared defaults already fill in any flag that is missing from the route.
            val showBackButtonValue = entry.arguments?.getBoolean("showBackButton")

            // Inside a composable destination, koinViewModel resolves against the current back
            // stack entry. Each visit to this destination therefore keeps its own view model for
            // as long as that entry lives.
            val viewModel = koinViewModel<AndroidShareYourLocationViewModel>()

            SwiftlyScreen(
                viewModel = viewModel,
                navigationArguments = ShareYourLocationArguments(showFlyersValue ?: true, showBackButtonValue ?: true),
                navigationRouter = navigationRouter
            ) {
                AndroidShareYourLocationScreen(viewModel)
            }
        }

        composable(
            route = StoreLocatorDestination.SearchForStore.routeWithQueryString(
                "storeLocator/searchForStore",
                "showFlyers",
                "showBackButton"
            ),
            arguments = listOf(
                navArgument("showFlyers") {
                    // This uses the same flag defaults as the share-your-location destination. If
                    // a default is changed in one place, the matching elvis fallback below also
                    // needs to change.
                    type = NavType.BoolType
                    defaultValue = true
                },
                navArgument("showBackButton") {
                    type = NavType.BoolType
                    defaultValue = true
                }
            )
        ) { entry ->

            val showFlyersValue = entry.arguments?.getBoolean("showFlyers")
            val showBackButtonValue = entry.arguments?.getBoolean("showBackButton")

            val viewModel = koinViewModel<AndroidSearchForStoreViewModel>()

            SwiftlyScreen(
                viewModel = viewModel,
                navigationArguments = SearchForStoreArguments(showFlyersValue ?: true, showBackButtonValue ?: true),
                navigationRouter = navigationRouter
            ) {
                // Unlike the other two screens, this one receives the inner viewModel property
                // rather than the Android wrapper itself.
                AndroidSearchForStoreScreen(viewModel.viewModel)
            }
        }

        composable(
            route = StoreLocatorDestination.StoreDetails.routeWithQueryString(
                "storeLocator/storeDetails",
                "storeId",
                "fulfillmentMethod",
                "showFlyers"
            ),
            arguments = listOf(
                navArgument("storeId") { type = NavType.StringType },
                navArgument("fulfillmentMethod") {
                    // fulfillmentMethod is optional. When the route omits it, the value read below
                    // is null and is passed through as is.
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("showFlyers") {
                    type = NavType.BoolType
                    defaultValue = true
                }
            )
        ) { entry ->

            val storeIdValue: String? = entry.arguments?.getString("storeId")
            val fulfillmentMethodValue: String? = entry.arguments?.getString("fulfillmentMethod")
            // storeId has no default and is not nullable, so the route is expected to supply it.
            // Only showFlyers falls back to true.
            val showFlyersValue: Boolean? = entry.arguments?.getBoolean("showFlyers")

            // The view model is resolved before the storeId check. It is therefore created even
            // when nothing is rendered.
            val viewModel = koinViewModel<AndroidStoreDetailsViewModel>()

            // The details screen is only shown when a store id was passed.
            storeIdValue?.let { id ->
                SwiftlyScreen(
                    viewModel = viewModel,
                    navigationArguments = StoreDetailsArguments(
                        storeId = id,
                        fulfillmentMethod = fulfillmentMethodValue,
                        showFlyers = showFlyersValue ?: true
                    ),
                    navigationRouter = navigationRouter
                ) {
                    // The id passed in was captured from the bundle when this entry was composed.
                    AndroidStoreDetailsScreen(viewModel)
                }
            }
        }
    }
}
