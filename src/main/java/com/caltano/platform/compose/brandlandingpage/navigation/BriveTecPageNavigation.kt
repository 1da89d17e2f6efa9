/*
 * Registers a nested "blp" navigation graph with three destinations: the brand landing page
 * screen, a coupon/rebate subpage and a product subpage. Route patterns are built once at the top
 * and shared by the graph's start destination and the composables. Each destination reads string
 * arguments from its back stack entry, substitutes defaults for missing values, and builds an
 * arguments object. It passes that object, a Koin-provided view model and the shared router to
 * SwiftlyListScreen. The main screen and coupon subpage forward events to the view model and fill
 * a bottom sheet slot, while the product subpage discards events.
 */
package com.caltano.platform.compose.brandlandingpage.navigation

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments.ID
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Must be called on a NavHost graph builder. Every destination captures the same navigationRouter,
 * so the main page and both subpages navigate through one router instance.
 */
fun NavGraphBuilder.addBriveTecPageNavigation(navigationRouter: BaseNavigationRouter) {
    // The internalName is a path argument, so the main page's route needs it. This same pattern
    // string is reused as the nested graph's startDestination below.
    val briveTecPageScreenRoute =
        BriveTecPageDestination.BriveTecPageScreen.routeWithPathArguments(
            "blp/screen",
            "internalName",
        )
    // All three routes hang off the BriveTecPageScreen destination and differ only by base path
    // and arguments. The first list holds the subpage's content arguments, and briveTecPageId is
    // passed as the separate second group.
    val briveTecCouponSubpageRoute =
        BriveTecPageDestination.BriveTecPageScreen.routeWithMixedArguments(
            "blp/coupon-subpage",
            listOf("title", "idType", "uriEncodedIds"),
            listOf("briveTecPageId"),
        )
    // Same shape as the coupon route without idType.
    val briveTecProductSubpageRoute =
        BriveTecPageDestination.BriveTecPageScreen.routeWithMixedArguments(
            "blp/product-subpage",
            listOf("title", "uriEncodedIds"),
            listOf("briveTecPageId"),
        )
    // A local extension lets the main screen be registered inside the nested graph while capturing
    // the route strings and router from the enclosing function.
    fun NavGraphBuilder.briveTecPageScreen() {
        composable(
            route = briveTecPageScreenRoute,
            arguments =
                listOf(
                    navArgument("internalName") { type = NavType.StringType },
                ),
        ) { backStackEntry: NavBackStackEntry ->
            val internalName = backStackEntry.arguments?.getString("internalName")
            // Inside a navigation composable, koinViewModel resolves against the current back
            // stack entry, so each visit to this destination gets its own view model scope.
            val viewModel: AndroidBriveTecPageScreenViewModel = koinViewModel()
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // A missing internalName becomes an empty string instead of failing, so the screen
                // still opens with blank arguments.
                val args = BriveTecPageArguments(internalName ?: "")
                // The content lambda is a slot renderer keyed by id. Only "BottomSheetId" draws
                // anything, and any other id renders nothing.
                SwiftlyListScreen(
                    viewModel = viewModel,
                    args = args,
                    navigationRouter = navigationRouter,
                    content = { id ->
                        when (id) {
                            "BottomSheetId" -> {
                                // The cast throws if content is not a
                                // DefaultBriveTecPageViewModel. Only the first
                                // CouponsListViewModel child feeds the sheet; with none, the sheet
                                // renders nothing.
                                val bottomSheetViewModels =
                                    (viewModel.content as DefaultBriveTecPageViewModel).dynamicChildViewModels.filterIsInstance<CouponsListViewModel>()
                                val bottomSheetViewModel = bottomSheetViewModels.firstOrNull()
                                bottomSheetViewModel?.let { vm ->
                                    BottomSheetContent(
                                        viewModel = vm,
                                    )
                                }
                            }
                        }
                    },
                ) { event, _ ->
                    viewModel.onEvent(event)
                }
            }
        }
    }
    // Nested graph holding the brand landing page and its subpages
    navigation(startDestination = briveTecPageScreenRoute, route = "blp") {
        // The nested graph's startDestination is briveTecPageScreenRoute, so this screen must
        // be registered inside it.
        briveTecPageScreen()
        // Coupon/rebate subpage. Every argument is read with a fallback, so a missing value never
        // yields null downstream.
        composable(
            route = briveTecCouponSubpageRoute,
            arguments =
                listOf(
                    navArgument("title") { type = NavType.StringType },
                    navArgument("uriEncodedIds") { type = NavType.StringType },
                    navArgument("briveTecPageId") { type = NavType.StringType },
                ),
        ) { backStackEntry: NavBackStackEntry ->
            val uriEncodedIdsString =
                backStackEntry.arguments?.getString("uriEncodedIds")
                    ?: ""
            // When idType is absent, the subpage treats the ids as coupons.
            val idTypeName: String =
                backStackEntry.arguments?.getString("idType") ?: "COUPON"
            val title: String =
                backStackEntry.arguments?.getString("title") ?: ""
            // The ids arrive as one encoded comma-joined string. For example, "a%2Cb" decodes to
            // "a,b" and splits into ["a", "b"]. An empty string splits into [""], a one-element
            // list, not an empty one.
            val uriEncodedIds = Uri.decode(uriEncodedIdsString).split(",")
            // valueOf is exact and case-sensitive. Any name that is not an ID constant throws
            // IllegalArgumentException while composing this destination.
            val idType: ID = ID.valueOf(idTypeName)
            val viewModel: AndroidBriveTecCouponSubpageViewModel = koinViewModel()
            val extraArgumentsMap =
                buildMap {
                    // briveTecPageId is added only when present and non-blank. Otherwise the map
                    // stays empty, so downstream code sees the key as absent rather than as "".
                    val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
                    briveTecPageId?.let {
                        if (it.isNotBlank()) {
                            put("briveTecPageId", it)
                        }
                    }
                }
            val arguments =
                BriveTecCouponRebateSubpageArguments(
                    uriEncodedIds = uriEncodedIds,
                    idType = idType,
                    title = title,
                    extraArguments = extraArgumentsMap,
                )
            // Screen events go to the view model's onEvent. The second callback parameter is
            // ignored.
            SwiftlyListScreen(
                viewModel = viewModel,
                args = arguments,
                navigationRouter = navigationRouter,
                content = { id ->
                    when (id) {
                        "BottomSheetId" -> {
                            // The cast throws if content is not a
                            // DefaultBriveTecCouponRebateSubpageViewModel. Only the first
                            // CouponsListViewModel child is shown.
                            val bottomSheetViewModels =
                                (viewModel.content as DefaultBriveTecCouponRebateSubpageViewModel)
                                    .dynamicChildViewModels
                                    .filterIsInstance<CouponsListViewModel>()
                            val bottomSheetViewModel = bottomSheetViewModels.firstOrNull()
                            bottomSheetViewModel?.let { vm -> BottomSheetContent(viewModel = vm) }
                        }
                    }
                },
            ) { event, _ ->
                viewModel.onEvent(event)
            }
        }
        // Product subpage. Its argument handling matches the coupon subpage, except there is no
        // idType.
        composable(
            route = briveTecProductSubpageRoute,
            arguments =
                listOf(
                    navArgument("title") { type = NavType.StringType },
                    navArgument("uriEncodedIds") { type = NavType.StringType },
                    navArgument("briveTecPageId") { type = NavType.StringType },
                ),
        ) { backStackEntry: NavBackStackEntry ->
            val uriEncodedIdsString =
                backStackEntry.arguments?.getString("uriEncodedIds")
                    ?: ""
            val title: String =
                backStackEntry.arguments?.getString("title") ?: ""
            // Same decode-then-split as the coupon subpage. An empty argument yields [""].
            val uriEncodedIds = Uri.decode(uriEncodedIdsString).split(",")
            val viewModel: AndroidBriveTecProductSubpageViewModel = koinViewModel()
            val extraArgumentsMap =
                buildMap {
                    // Same rule as the coupon subpage: a blank or missing page id leaves
                    // extraArguments empty.
                    val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
                    briveTecPageId?.let {
                        if (it.isNotBlank()) {
                            put("briveTecPageId", it)
                        }
                    }
                }
            // The decoded ids are passed as productIds.
            val arguments =
                BriveTecProductSubpageArguments(
                    productIds =
                    uriEncodedIds,
                    title = title,
                    extraArguments = extraArgumentsMap,
                )
            // No content slot is supplied, and the event lambda is empty, so events from this
            // screen are not forwarded to the view model.
            SwiftlyListScreen(
                viewModel = viewModel,
                args = arguments,
                navigationRouter = navigationRouter,
            ) { _, _ -> }
        }
    }
}
