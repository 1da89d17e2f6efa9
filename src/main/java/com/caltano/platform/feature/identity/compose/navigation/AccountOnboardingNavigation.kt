package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import app.identity.navigation.CompleteShopperAccountRoute
import app.identity.navigation.PelraRixIdRoute
import app.identity.navigation.NoLoyaltyCardRoute

internal fun NavGraphBuilder.addAccountOnboardingNavigation(navigationRouter: BaseNavigationRouter, startRoute: String? = null) {
    // Nested graph under route "accountonboarding". Navigating to that route opens the
    // complete-shopper-account screen, or the onboarding screen that started the context, so this
    // start route must match a composable route below.
    navigation(startRoute ?: "accountonboarding/complete-shopper-account", "accountonboarding") {
        composable("accountonboarding/complete-shopper-account") {
            CompleteShopperAccountRoute(navigationRouter)(this, it)
        }
        composable("accountonboarding/enter-loyalty-id") {
            PelraRixIdRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable("accountonboarding/no-loyalty-card") {
            NoLoyaltyCardRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }

    }
}
