/*
 * Routes store-locator navigation. Start events open either the store search screen or a store
 * details screen. Events raised by those screens then push more screens, pop the stack with a
 * Finished or Skipped result, or hand control to another flow such as flyers, PrireTix or account
 * onboarding. Screens are pushed full screen with the inherited pushScreen. Flow switches go
 * through changeContext or popAllAndChangeContext. Events that match no branch are ignored in both
 * processStartEvent and processExternalEvent.
 */
package com.caltano.platform.feature.storelocator.presentation.navigation


import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingDestination
import com.caltano.platform.feature.identity.presentation.navigation.ResendCodeNavigationStartEvent
import com.caltano.platform.feature.storelocator.presentation.searchforstore.SearchForStoreExternalEvent
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListExternalEvent
import com.caltano.platform.feature.storelocator.ui.navigation.StoreLocatorStart
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher


/**
 * The single event handler is wrapped in a one-element list for the base router.
 * authorizedFlowStartEvent is used only by the skip branch.
 */
class StoreLocatorNavigationRouter(
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    navigationEventHandler: BaseNavigationEventHandler,
    private val authorizedFlowStartEvent: ExternalEvent,
) : BaseNavigationRouter(navigationContextSwitcher, listOf(navigationEventHandler)) {

    /**
     * This is always true, so every StoreDetails screen pushed here has isStoreDetailsActive set.
     */
    private val initialized = true

    /**
     * Every search-screen push in this class goes through here, except the start-event paths,
     * which pass true for both flags.
     */
    private fun navigateToSearchForStoreScreen(
        showFlyers: Boolean,
        showBackButton: Boolean,
    ) {
        pushScreen(StoreLocatorScreen.SearchForStoreScreen(showFlyers, showBackButton), NavigationType.FULL_SCREEN)
    }

    private fun navigateToStoreDetail(
        storeId: String?,
        fulfillmentMethod: String?,
    ) {
        // A null storeId becomes a non-null string through orEmpty, and fulfillmentMethod is
        // passed on as the screen's source unchanged.
        val startStoreDetailsEvent = StoreLocatorScreen.StoreDetails(
            storeId = storeId.orEmpty(),
            source = fulfillmentMethod,
            fromSearch = initialized
        )
        pushScreen(startStoreDetailsEvent, NavigationType.FULL_SCREEN)
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is StoreLocatorStart.StartStoreDetails -> {
                navigateToStoreDetail(externalEvent.storeId, externalEvent.fulfillmentMethod)
            }
            is StoreLocatorStart.StartShareYourLocation -> {
                // A share-your-location start event pushes the search screen here with both flags
                // true. The same event in processExternalEvent uses the event's own showFlyers and
                // showBackButton instead.
                navigateToSearchForStoreScreen(true, true)
            }
            is StoreLocatorStart.StartSearchForStore -> {
                navigateToSearchForStoreScreen(true, true)
            }
            else -> {
                //NOP
            }
        }
    }

    /**
     * Results from child routers are ignored, so nothing here reacts to a nested flow finishing.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is PrireTixStartEvent.StartPrireTix -> {
                // The current screen is popped with Finished before the context switch. The switch
                // then keeps the back stack (false).
                popLastScreen(StoreLocatorNavigationResult.Finished, true)
                changeContext(externalEvent, false)
            }
            is StoreListExternalEvent.DidPressStore -> {
                navigateToStoreDetail(externalEvent.storeId, null)
            }
            is ShareYourLocationExternalEvent.DidPressNotNow -> {
                navigateToSearchForStoreScreen(externalEvent.showFlyers, externalEvent.showBackButton)
            }
            is SearchForStoreExternalEvent.DidPressBack -> {
                // Back from search clears the whole stack. Back from store details only pops the
                // top screen.
                popAll(StoreLocatorNavigationResult.Finished)
            }
            is ShareYourLocationExternalEvent.DidPermissionDenied -> {
                navigateToSearchForStoreScreen(externalEvent.showFlyers, externalEvent.showBackButton)
            }
            is StoreDetailsExternalEvent.DidPressBack -> {
                popLastScreen(StoreLocatorNavigationResult.Finished, true)
            }
            is ShareYourLocationExternalEvent.DidPermissionAllowed -> {
                navigateToSearchForStoreScreen(externalEvent.showFlyers, externalEvent.showBackButton)
            }
            is SearchForStoreExternalEvent.DidPressStore -> {
                // This is built directly rather than through navigateToStoreDetail, so the store
                // id goes through no orEmpty and source takes the StoreDetails default.
                val didSelectStoreExternalEvent = StoreLocatorScreen.StoreDetails(
                    storeId = externalEvent.storeId,
                    fromSearch = initialized
                )
                pushScreen(didSelectStoreExternalEvent, NavigationType.FULL_SCREEN)
            }
            is StoreDetailsExternalEvent.DidAskForPhoneCall -> {
                // The phone link is handed to the base router's external-URL handling, tagged as
                // an ExternalUrlEvent.
                handleExternalUrl(externalUrl = externalEvent.phoneUrl, eventName = ScreenName.ExternalUrlEvent)
            }
            is StoreDetailsExternalEvent.DidClickWeeklyAds -> {
                // Weekly ads from both details and search open the flyers list for that store
                // without popping the back stack.
                changeContext(FlyersStartEvent.StartFlyersList(externalEvent.storeId), popBackStack = false)
            }
            is SearchForStoreExternalEvent.DidPressWeeklyAds -> {
                changeContext(FlyersStartEvent.StartFlyersList(externalEvent.storeId), popBackStack = false)
            }
            is StoreLocatorStart.StartStoreDetails -> {
                navigateToStoreDetail(externalEvent.storeId, externalEvent.fulfillmentMethod)
            }
            is StoreLocatorStart.StartShareYourLocation -> {
                navigateToSearchForStoreScreen(externalEvent.showFlyers, externalEvent.showBackButton)
            }
            is StoreLocatorStart.StartSearchForStore -> {
                navigateToSearchForStoreScreen(true, true)
            }
            is SearchForStoreExternalEvent.DidSelectedStoreBeforeAuth,
            is StoreDetailsExternalEvent.DidSelectedStoreBeforeAuth -> {
                // Choosing a store before authentication ends this flow with Finished and switches
                // to no other flow.
                popAll(StoreLocatorNavigationResult.Finished)
            }
            is StoreDetailsExternalEvent.DidSelectedStoreInAppCardLoginFlow,
            is SearchForStoreExternalEvent.DidSelectedStoreInAppCardLoginFlow -> {
                // In the card-login flow the stack is cleared with Finished and control moves to
                // completing the shopper account.
                popAllAndChangeContext(
                    StoreLocatorNavigationResult.Finished,
                    AccountOnboardingDestination.CompleteShopperAccount,
                    true
                )
            }
            is SearchForStoreExternalEvent.DidValidateButSmsCodeExpired,
            is StoreDetailsExternalEvent.DidValidateButSmsCodeExpired -> changeContext(ResendCodeNavigationStartEvent, false)
            is SearchForStoreExternalEvent.DidValidateButLoyaltyIdRequired,
            is StoreDetailsExternalEvent.DidValidateButLoyaltyIdRequired -> {
                // Search and store details both lead to the same loyalty-ID screen when a loyalty
                // ID is required.
                changeContext(AccountOnboardingDestination.EnterLoyaltyId, false)
            }
            is SearchForStoreExternalEvent.DidSkip,
            is StoreDetailsExternalEvent.DidSkip -> {
                // Skip is the only branch reporting Skipped. It clears the stack and starts the
                // authorized flow event supplied to the constructor.
                popAllAndChangeContext(StoreLocatorNavigationResult.Skipped, authorizedFlowStartEvent, true)
            }

            else -> { /*NOP*/ }
        }
    }
}
