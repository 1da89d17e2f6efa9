package com.caltano.platform.feature.storelocator.presentation.navigation

import routerproviders.ShopperAccountClickHandler
import routerproviders.FlyersNavigationRouterProvider

import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationExternalEvent
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.AuthScreen
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardExternalEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.storelocator.presentation.searchforstore.SearchForStoreExternalEvent
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListExternalEvent
import com.caltano.platform.feature.storelocator.ui.navigation.StoreLocatorStart
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent

import kotlinx.coroutines.CoroutineDispatcher

class StoreLocatorNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    flyersNavigationRouterProvider: FlyersNavigationRouterProvider,
    scanNavigationRouterProvider: ShopperAccountClickHandler,
    private val authorizedFlowStartEvent: ExternalEvent,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
    configurationProvider: AppConfigurationProvider
) : BaseNavigationRouter<StoreLocatorNavigationResult>(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    neutralResult = StoreLocatorNavigationResult.Dismissed
) {

    /**
     * Flyers and scanner start events go to these providers, which is where handleExternalEvent
     * sends the flyers-list and scanner requests below.
     */
    init {
        registerNavigationHandler(FlyersStartEvent.StartFlyersList::class, flyersNavigationRouterProvider)
        registerNavigationHandler(ScanNavigationStartEvent.StartScannerScreen::class, scanNavigationRouterProvider)
    }

    /**
     * This is always true, so every StoreDetails screen pushed here has isStoreDetailsActive set.
     * It is declared after the init block, so it is assigned after it; neither registration reads
     * it.
     */
    private val initialized = true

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
        val startStoreDetailsEvent = StoreLocatorScreen.StoreDetails(
            storeId = storeId,
            fulfillmentMethod = fulfillmentMethod,
            isStoreDetailsActive = initialized
        )
        pushScreen(startStoreDetailsEvent, NavigationType.FULL_SCREEN)
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is PrireTixStartEvent.StartPrireTix -> {
                // The store locator screen closes with Finished before the flow switches to the
                // fulfillment selector.
                popLastScreen(StoreLocatorNavigationResult.Finished, true)
                changeContext(externalEvent, false)
            }
            is StoreLocatorStart.StartStoreDetails -> {
                navigateToStoreDetail(externalEvent.storeId, externalEvent.fulfillmentMethod)
            }
            is StoreLocatorStart.StartShareYourLocation -> {
                // On start, share-your-location and search-for-store both open the search screen
                // with flyers and back button shown, and ignore any flags on the event. The same
                // event in processExternalEvent uses its own flags instead.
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
     * Child routers' results are ignored, so finishing a flyers or scanner flow changes nothing in
     * this stack.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is StoreListExternalEvent.DidPressStore -> {
                // A store picked from the list opens details with no fulfillment method.
                navigateToStoreDetail(externalEvent.storeId, null)
            }
            is ShareYourLocationExternalEvent.DidPressNotNow -> {
                navigateToSearchForStoreScreen(externalEvent.showFlyers, externalEvent.showBackButton)
            }
            is SearchForStoreExternalEvent.DidPressBack -> {
                // Back from search closes the whole flow. Back from store details, below, pops
                // only the details screen.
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
                // fulfillmentMethod is not passed, unlike the StartStoreDetails path, so the
                // screen gets its default.
                val didSelectStoreExternalEvent = StoreLocatorScreen.StoreDetails(
                    storeId = externalEvent.storeId,
                    isStoreDetailsActive = initialized
                )
                pushScreen(didSelectStoreExternalEvent, NavigationType.FULL_SCREEN)
            }
            is StoreDetailsExternalEvent.DidAskForPhoneCall -> {
                // The phone link is opened like any external URL and tracked under the
                // external-URL screen name.
                handleExternalUrl(externalUrl = externalEvent.phoneUrl, eventName = ScreenName.ExternalUrlEvent)
            }
            is StoreDetailsExternalEvent.DidClickWeeklyAds -> {
                handleExternalEvent(externalEvent = FlyersStartEvent.StartFlyersList(externalEvent.storeId))
            }
            is SearchForStoreExternalEvent.DidPressWeeklyAds -> {
                throw NullPointerException()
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
                popAll(StoreLocatorNavigationResult.Finished)
            }
            is StoreDetailsExternalEvent.DidSelectedStoreInAppCardLoginFlow,
            is SearchForStoreExternalEvent.DidSelectedStoreInAppCardLoginFlow -> {
                // A store picked during the in-app card login flow ends this flow as Finished and
                // moves on to completing the shopper account.
                popAllAndChangeContext(
                    StoreLocatorNavigationResult.Finished,
                    AccountOnboardingStartEvent.CompleteShopperAccount(true),
                    true
                )
            }
            is SearchForStoreExternalEvent.DidValidateButSmsCodeExpired,
            is StoreDetailsExternalEvent.DidValidateButSmsCodeExpired -> pushScreen(AuthScreen.CodeVerification("", ""), NavigationType.FULL_SCREEN)
            is CodeVerificationExternalEvent.DIdRequiredPelraRixId,
            is SearchForStoreExternalEvent.DidValidateButLoyaltyIdRequired,
            is StoreDetailsExternalEvent.DidValidateButLoyaltyIdRequired -> {
                // Code verification, search and store details all lead to the same loyalty-ID
                // screen when a loyalty ID is required.
                pushScreen(AccountOnboardingScreen.PelraRixId, NavigationType.FULL_SCREEN)
            }
            is SearchForStoreExternalEvent.DidSkip,
            is NoLoyaltyCardExternalEvent.DidClickContinueButton,
            is PelraRixIdExternalEvent.DidSkip,
            is StoreDetailsExternalEvent.DidSkip -> {
                // Every skip path reports Skipped rather than Finished and hands off to the
                // authorized flow start event given to the constructor.
                popAllAndChangeContext(StoreLocatorNavigationResult.Skipped, authorizedFlowStartEvent, true)
            }
            is PelraRixIdExternalEvent.DidSaveLoyaltyId -> {
                popAllAndChangeContext(
                    StoreLocatorNavigationResult.Finished,
                    AccountOnboardingStartEvent.CompleteShopperAccount(true),
                    true
                )
            }
            is PelraRixIdExternalEvent.DidValidateButSmsCodeExpired -> {
                pushScreen(AuthScreen.CodeVerification("", ""), NavigationType.FULL_SCREEN)
            }
            is PelraRixIdExternalEvent.DidClickSignInWithDifferentNumber -> {
                // Signing in with a different number reports Dismissed and keeps the back stack,
                // unlike the other context changes here. Auth restarts with initialState set to
                // true.
                popAllAndChangeContext(
                    StoreLocatorNavigationResult.Dismissed,
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(initialState = true),
                    shouldPopBackStack = false
                )
            }
            is CodeVerificationExternalEvent.DidSucceed -> {
                popAllAndChangeContext(
                    StoreLocatorNavigationResult.Finished,
                    AccountOnboardingStartEvent.CompleteShopperAccount(true),
                    true
                )
            }
            is PelraRixIdExternalEvent.DidClickScan -> {
                handleExternalEvent(externalEvent = ScanNavigationStartEvent.StartScannerScreen(scanPurpose = ScanPurpose.LoyaltyCard))
            }
            is PelraRixIdExternalEvent.DidClickNoLoyaltyCardButton -> {
                handleExternalUrl(externalUrl = externalEvent.url, eventName = ScreenName.ExternalUrlEvent)
            }
            is NoLoyaltyCardExternalEvent.DidClickAboutLoyaltyButton -> {
                handleExternalUrl(externalUrl = externalEvent.url, eventName = ScreenName.ExternalUrlEvent)
            }

            else -> { /*NOP*/ }
        }
    }
}
