/*
 * Declares the coupon routes and registers the screens behind four of them. The three list routes
 * share one local builder that differs only in the list state it passes, so all, clipped and
 * redeemed coupons are one screen filtered three ways. Each entry gets its own list view model
 * from Koin. The details route takes the coupon id as a path segment, and couponDetailsRoute
 * builds a concrete path with an id in it. Every screen is wrapped in SwiftlyScreen with the
 * shared router and a back button.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreen
import com.caltano.platform.compose.loyalty.coupons.CouponsListScreen
import com.caltano.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments
import org.koin.androidx.compose.koinViewModel

/** The coupon graph's screens; reporting one opens it. */
sealed class CouponDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object CouponsList : CouponDestination("coupon/couponsList")

    object ClippedCoupons : CouponDestination("coupon/clippedCoupons")

    object RedeemedCoupons : CouponDestination("coupon/redeemedCoupons")

    object CouponDetails : CouponDestination("coupon/couponDetails")

    object CashbackDetails : CouponDestination("coupon/cashbackDetails")

    companion object {
        const val ARG_COUPON_ID = "couponId"

        /**
         * Uri.encode escapes the id so it stays a single path segment. For example, an id of a/b
         * gives coupon/couponDetails/a%2Fb.
         */
        fun couponDetailsRoute(couponId: String) = "${CouponDetails.route}/${android.net.Uri.encode(couponId)}"
    }
}

/** The coupon lists (all with the category filter, clipped, redeemed) and a coupon's details. */
fun NavGraphBuilder.addCouponNavigation(navigationRouter: BaseNavigationRouter) {
    // Each call adds one route. That route's screen receives the given state inside
    // CouponsAndRebatesListArguments.
    fun list(destination: CouponDestination, state: CouponsAndRebatesListState) = composable(destination.route) {
        val viewModel = koinViewModel<AndroidCouponsAndRebatesListScreenViewModel>()
        SwiftlyScreen(viewModel, CouponsAndRebatesListArguments(state), navigationRouter, showBackButton = true) {
            CouponsListScreen(viewModel)
        }
    }
    // All three lists use the same screen and view model type; only the CouponsAndRebatesListState
    // differs.
    list(CouponDestination.CouponsList, CouponsAndRebatesListState.ALL)
    list(CouponDestination.ClippedCoupons, CouponsAndRebatesListState.CLIPPED)
    list(CouponDestination.RedeemedCoupons, CouponsAndRebatesListState.REDEEMED)
    composable(
        CouponDestination.CouponDetails.routeWithPathArguments(CouponDestination.CouponDetails.route, CouponDestination.ARG_COUPON_ID),
        listOf(navArgument(CouponDestination.ARG_COUPON_ID) { type = NavType.StringType }),
    ) { entry ->
        val viewModel = koinViewModel<AndroidCouponDetailsViewModel>()
        // checkNotNull throws IllegalStateException when the entry has no couponId, so details
        // cannot open without one.
        val couponId = checkNotNull(entry.arguments?.getString(CouponDestination.ARG_COUPON_ID))
        SwiftlyScreen(viewModel, CouponDetailsArguments(couponId), navigationRouter, showBackButton = true) {
            CouponDetailsScreen(viewModel)
        }
    }
}
