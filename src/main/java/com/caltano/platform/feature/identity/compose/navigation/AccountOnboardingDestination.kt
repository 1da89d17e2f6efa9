/*
 * Names the onboarding screens that follow sign-in by their routes. Each object is both a
 * navigation destination and an external event, so a view model can emit it and the screen at that
 * route opens.
 */
package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The screens a new shopper goes through after signing in; reporting one opens it. */
sealed class AccountOnboardingDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object CompleteShopperAccount : AccountOnboardingDestination("accountonboarding/complete-shopper-account")

    object EnterLoyaltyId : AccountOnboardingDestination("accountonboarding/enter-loyalty-id")

    object NoLoyaltyCard : AccountOnboardingDestination("accountonboarding/no-loyalty-card")
}
