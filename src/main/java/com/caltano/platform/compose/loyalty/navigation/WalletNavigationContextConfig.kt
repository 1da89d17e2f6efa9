/*
 * Sets up navigation for the wallet tab: it maps incoming start events to destinations and
 * registers the nested graphs that those destinations live in. A router is built around the
 * context switcher, and addNavigation hands that one router to every screen and graph it
 * registers. getDestination is a plain lookup with no side effects, so a start event only reaches
 * a screen if its destination's route was also added to the builder in addNavigation. Wallet and
 * rewards routes are written as literal strings here, while the coupon, cashback, challenge and
 * web view graphs come from extension functions on the same builder.
 */
package com.caltano.platform.compose.loyalty.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.navigation.destinations.ElbeVelDestination
import app.navigation.destinations.WalletCompositeDestination
// import app.navigation.destinations.WebViewDestination
import app.composables.rewards.RedeemedRewardsListScreen
import app.composables.rewards.RewardDetailsScreen
import app.composables.rewards.RewardPointsHistoryDetailsRoute
import app.composables.rewards.RewardPointsHistoryRoute
import app.composables.rewards.RewardsActiveListScreen
import app.composables.rewards.RewardsHistoryScreen
// import app.navigation.destinations.StaticImageDestination
import app.navigation.destinations.AllRewardsScreen
import com.caltano.platform.compose.cashback.navigation.balance.CashbackDestination
import com.caltano.platform.compose.cashback.navigation.balance.addCashbackNavigation
import com.caltano.platform.compose.loyalty.navigation.challenges.ChallengesDestinations
import com.caltano.platform.compose.loyalty.navigation.challenges.addChallengesNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.CouponDestination
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.compose.loyalty.navigation.rewards.RewardsDestination
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
// import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.webview.compose.navigation.addWebViewNavigation
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletStartEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.tabnavigation.TabConfig

/**
 * Ties the WALLET tab to its route, default start event, router and graph contents through the
 * TabNavigationContextConfig contract.
 */
class WalletNavigationContextConfig : TabNavigationContextConfig {

    override val tabConfig: TabConfig = TabConfig.WALLET

    /**
     * Held as a field so that defaultStartEvent hands out the same object that getDestination maps
     * to WalletDestination.Wallet.
     */
    private val walletStartEvent: WalletStartEvent.Wallet = WalletStartEvent.Wallet

    /**
     * Also used as the route of the nested wallet graph in addNavigation, so changing it renames
     * that graph too.
     */
    override val route: String
        get() = "wallet"

    override val defaultStartEvent: ExternalEvent
        get() = walletStartEvent

    /**
     * Each call returns a new WalletNavigationRouter that wraps the given switcher; nothing is
     * cached here.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = WalletNavigationRouter(contextSwitcher)

    /**
     * Singleton events are matched by equality and data events by type, so any payload an event
     * carries is dropped here. For example, StartCouponDetails with any coupon id resolves to the
     * same CouponDetails destination. An event from outside this tab returns null, and callers
     * must handle that.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            WalletStartEvent.Wallet -> WalletDestination.Wallet
            // The about-rewards event opens the ElbeVel screen, which is registered below as
            // "wallet/elbeVel".
            WalletStartEvent.AboutRewards -> WalletDestination.ElbeVel
            CouponNavigationStartEvent.StartClippedCoupons -> CouponDestination.ClippedCoupons
            CouponNavigationStartEvent.StartRedeemedCoupons -> CouponDestination.RedeemedCoupons
            is CouponNavigationStartEvent.StartCouponDetails -> {
                // The coupon details event is matched on its type alone, so whatever it carries
                // does not pick a different destination.
                CouponDestination.CouponDetails
            }
            is CouponNavigationStartEvent.StartRebateDetails -> {
                // A rebate details event leads to the cashback details screen inside the coupon
                // graph, not to the cashback balance graph.
                CouponDestination.CashbackDetails
            }
            is ChallengesNavigationStartEvent.StartDetails -> ChallengesDestinations.ChallengeDetails
            is ChallengesNavigationStartEvent.StartList -> ChallengesDestinations.Challenges
            // Of the cashback events, only StartCashbackBalance is mapped; any other cashback
            // event falls through to null.
            CashbackNavigationStartEvent.StartCashbackBalance -> CashbackDestination.CashbackBalance
            is RewardsNavigationStartEvent.StartAllRewards -> RewardsDestination.AllRewards
            else -> null
        }
    }

    /**
     * Registers the graphs in this order: wallet, coupons, cashback, rewards, challenges, then web
     * view. The startDestination argument is never read.
     */
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String
    ) {
        // The wallet graph always starts on the wallet screen, whatever start destination is passed in
        navGraphBuilder.navigation(
            startDestination = "wallet/wallet",
            route = route
        ) {
            // Builds the destination with the router and invokes it with the composable's receiver
            // scope, the back stack entry, the current composer and 0.
            composable("wallet/wallet") { app.navigation.destinations.WalletCompositeDestination(navigationRouter).invoke(this, it, currentComposer, 0) }

            composable("wallet/elbeVel") { app.navigation.destinations.ElbeVelDestination(navigationRouter).invoke(this, it, currentComposer, 0) }

            // The route carries url and title as query arguments, and both are declared as string
            // types so they can be read back from the back stack entry.
            composable(
                route = WalletDestination.ShowBottomNavigationExternalUrl.routeWithQueryString(
                    "wallet/ShowUrl",
                    "url",
                    "title"
                ),
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType },
                    navArgument("title") { type = NavType.StringType }
                )
            ) {
                // Receives the back stack entry that holds the url and title arguments declared
                // above.
                app.webview.WebViewScreenContent(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            // The static image route stays out: its destination exists nowhere (README).
//             // The URL and title are typed as strings. The token header is nullable, so a caller
//             // may leave it out of the query string.
//             composable(
//                 route = WalletDestination.StaticImageView.routeWithQueryString(
//                     "wallet/walletStaticImage",
//                     "ARG_STATIC_IMAGE_URL",
//                     "ARG_STATIC_IMAGE_TITLE",
//                     "ARG_TOKEN_HEADER"
//                 ),
//                 arguments = listOf(
//                     navArgument("ARG_STATIC_IMAGE_URL") { type = NavType.StringType },
//                     navArgument("ARG_STATIC_IMAGE_TITLE") { type = NavType.StringType },
//                     navArgument("ARG_TOKEN_HEADER") { nullable = true }
//                 ),
//             ) {
//                 navigationRouter.StaticImageDestination()
//             }
        }

        // Coupon and cashback routes are added as separate graphs that share the same router,
        // which lets the destinations from getDestination resolve.
        navGraphBuilder.addCouponNavigation(navigationRouter)
        navGraphBuilder.addCashbackNavigation(navigationRouter)

        // A sibling graph to the wallet graph, not nested inside it. It opens on the all-rewards
        // screen unless a deeper route is navigated to directly.
        navGraphBuilder.navigation(
            startDestination = "rewards/allRewards",
            route = "rewards"
        ) {
            // Unlike its siblings, this screen is called as an extension on the router rather than
            // built and invoked.
            composable("rewards/allRewards") { navigationRouter.AllRewardsScreen() }
            composable("rewards/addedRewards") { app.composables.rewards.RewardsActiveListScreen(navigationRouter).invoke(this, it, currentComposer, 0) }
            composable("rewards/redeemedRewards") { app.composables.rewards.RedeemedRewardsListScreen(navigationRouter).invoke(this, it, currentComposer, 0) }
            // The reward id is a path segment, so a route without it does not match this
            // destination.
            composable(
                RewardsDestination.RewardDetails.routeWithPathArguments("rewards/rewardDetails", "ARG_REWARD_ID"),
                listOf(
                    navArgument("ARG_REWARD_ID") {
                        type = NavType.StringType
                    }
                )
            ) { app.composables.rewards.RewardDetailsScreen(navigationRouter).invoke(this, it, currentComposer, 0) }

            composable("rewards/rewardsHistory") { app.composables.rewards.RewardsHistoryScreen(navigationRouter).invoke(this, it, currentComposer, 0) }
            composable("rewards/pointsHistory") { app.composables.rewards.RewardPointsHistoryRoute(navigationRouter).invoke(this, it, currentComposer, 0) }
            // The transaction id is a required string path segment, in the same way as the reward
            // id above.
            composable(
                RewardsDestination.PointsHistoryDetails.routeWithPathArguments(
                    "rewards/pointsHistoryDetails",
                    "ARG_TRANSACTION_ID"
                ),
                listOf(
                    navArgument("ARG_TRANSACTION_ID") {
                        type = NavType.StringType
                    }
                )
            ) { app.composables.rewards.RewardPointsHistoryDetailsRoute(navigationRouter).invoke(this, it, currentComposer, 0) }
        }

        // Challenge routes come last before the web view graph, which is added with a null second
        // argument.
        navGraphBuilder.addChallengesNavigation(navigationRouter)

        // The wallet's product screens are not in the build yet (README).
//         navGraphBuilder.addProductsNavigation(navigationRouter)

        navGraphBuilder.addWebViewNavigation(navigationRouter, null)
    }
}
