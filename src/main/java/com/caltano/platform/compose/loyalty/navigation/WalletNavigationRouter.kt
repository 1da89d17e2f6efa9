/*
 * Routes navigation events for the wallet tab. A start event and any later external event both go
 * through processExternalEvent. Its when maps coupon, rewards, cashback, challenges and
 * about-rewards events to navController routes, and turns a back press into popBackStack. Any
 * event not listed falls through to the base router.
 */
package com.caltano.platform.compose.loyalty.navigation

import com.caltano.platform.compose.cashback.navigation.balance.CashbackDestination
import com.caltano.platform.compose.loyalty.navigation.challenges.ChallengesDestinations
import com.caltano.platform.compose.loyalty.navigation.coupon.CouponDestination
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.compose.loyalty.navigation.rewards.RewardsDestination
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletStartEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent

/**
 * The wallet tab's router: the wallet's own events open their screens inside the tab, back closes
 * the screen on show; any other event goes to the context that handles it.
 */
class WalletNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher) {
    /**
     * Start events get no separate handling, so the first event in the tab is routed exactly like
     * later ones.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) = processExternalEvent(externalEvent)

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Branches written with is match event classes that carry data, while bare names match
        // single objects by equality. Branches are checked top to bottom, and an event matched
        // here never reaches super.
        when (externalEvent) {
            is CouponNavigationStartEvent.StartCouponDetails ->
                navController.navigate(CouponDestination.couponDetailsRoute(externalEvent.couponId))
            CouponNavigationStartEvent.StartClippedCoupons -> navController.navigate(CouponDestination.ClippedCoupons.route)
            CouponNavigationStartEvent.StartRedeemedCoupons -> navController.navigate(CouponDestination.RedeemedCoupons.route)
            is RewardsNavigationStartEvent.StartAllRewards -> navController.navigate(RewardsDestination.AllRewards.route)
            is RewardsNavigationStartEvent.StartRewardDetails ->
                navController.navigate("${RewardsDestination.RewardDetails.route}/${android.net.Uri.encode(externalEvent.rewardId)}")
            // The reward and challenge detail routes append their id URI-encoded as the last path
            // segment. For example, an id "a/b" becomes "a%2Fb" and stays one segment.
            CashbackNavigationStartEvent.StartCashbackBalance -> navController.navigate(CashbackDestination.CashbackBalance.route)
            is ChallengesNavigationStartEvent.StartList -> navController.navigate(ChallengesDestinations.Challenges.route)
            is ChallengesNavigationStartEvent.StartDetails ->
                navController.navigate("${ChallengesDestinations.ChallengeDetails.route}/${android.net.Uri.encode(externalEvent.challengeId)}")
            // About rewards opens ElbeVel in this graph, and back pops whatever screen is on top.
            WalletStartEvent.AboutRewards -> navController.navigate(WalletDestination.ElbeVel.route)
            is CommonExternalEvent.DidPressBack -> navController.popBackStack()
            else -> super.processExternalEvent(externalEvent)
        }
    }
}
