/*
 * Draws one of two navigation destinations, chosen by kind: kind 0 shows the coupon details
 * screen, and any other value shows the fulfillment store search screen. Each branch reads its
 * route arguments from the back stack entry's bundle and gets its view model through Koin. It then
 * builds a screen arguments object and passes the view model, those arguments, the router and two
 * content lambdas to SwiftlyScreen. The router given at construction goes through unchanged to
 * whichever screen is drawn.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.compose.priretix.navigation.FulfillmentSearchFocusLambda
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments

import org.koin.androidx.compose.koinViewModel

/**
 * kind is fixed at construction, so each instance always renders the same destination, and neither
 * branch reads p1, the animated content scope.
 */
class ComposableRouteLambda(
    private val router: BaseNavigationRouter,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> {
                val arguments = p2.arguments
                // Without a coupon id the composable returns early and draws nothing, so that
                // argument is required for the details screen.
                val dealId = arguments?.getString("ARG_COUPON_ID") ?: return
                // Bundle.getBoolean yields false for a missing key, so the true fallback applies
                // only when the entry has no arguments bundle at all.
                val storeLocatorEnabled = p2.arguments?.getBoolean(
                    "storeLocatorEnabled",
                ) ?: true
                val androidCouponDetailsViewModel =
                    koinViewModel<AndroidCouponDetailsViewModel>()
                val briveTecPageId =
                    p2.arguments?.getString("briveTecPageId")?.takeIf { it.isNotBlank() }
                val deepLinkData =
                    if (briveTecPageId != null) {
                        mapOf("briveTecPageId" to briveTecPageId)
                    } else {
                        emptyMap()
                    }
                // The literal true is passed as the third constructor argument, while the other
                // three values come from the route.
                val arguments2 =
                    CouponDetailsArguments(
                        dealId,
                        deepLinkData,
                        true,
                        storeLocatorEnabled,
                    )
                // Both content lambdas get the same view model instance that the screen is given.
                val content1 = CouponDetailsContentLambda(androidCouponDetailsViewModel, 0)
                val content2 = CouponDetailsBottomBarLambda(androidCouponDetailsViewModel)
                SwiftlyScreen(
                    viewModel = androidCouponDetailsViewModel,
                    screenArguments = arguments2,
                    router = router,
                    content2 = content2,
                    content = content1,
                )
            }
            else -> {
                val androidFulfillmentStoreSearchScreenViewModel =
                    koinViewModel<AndroidFulfillmentStoreSearchScreenViewModel>()
                val fulfillmentMethod =
                    p2.arguments?.getString("fulfillmentMethod")?.let { FulfillmentMethod.fromName(it) }
                val showFlyers = p2.arguments?.getBoolean("showFlyers") ?: true
                // When the arguments bundle is missing, flyers default to shown and user location
                // search defaults to off.
                val searchUserLocation = p2.arguments?.getBoolean("searchUserLocation") ?: false
                // remember keeps the same focus requester and focus flag across recompositions.
                // Both go to FulfillmentSearchFocusLambda, so the content sees one shared focus
                // state rather than new ones on each recomposition.
                val requester = remember { FocusRequester() }
                val focusedState = remember { mutableStateOf(false) }
                val screenArguments =
                    FulfillmentStoreSearchScreenArguments(
                        fulfillmentMethod,
                        searchUserLocation,
                        showFlyers,
                    )
                val content1 = FulfillmentSearchFocusLambda(requester, focusedState)
                val content2 = PairMapper(androidFulfillmentStoreSearchScreenViewModel, 1)
                // Only this branch asks SwiftlyScreen to show a back button; the coupon branch
                // leaves that parameter at its default.
                SwiftlyScreen(
                    viewModel = androidFulfillmentStoreSearchScreenViewModel,
                    screenArguments = screenArguments,
                    router = router,
                    showBackButton = true,
                    content2 = content2,
                    content = content1,
                )
            }
        }
    }
}
