/*
 * Drives the share-your-location screen as an MVI model: arguments set two flags, intents become
 * external events, and the model state is mapped to a view state of localized labels and buttons.
 * The showFlyers and showBackButton flags are copied into every permission outcome event, so the
 * receiver gets them back unchanged. showBackButton also gates both the system back intent and the
 * top bar back click. Asking for permission calls MobileLocationPermission.request() and turns its
 * boolean into the same allowed or denied events that other intents emit directly.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.util.throttler.Throttler

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher and dependencies go to the base model. locationPermission is used only by
 * AskForPermissionPressed.
 */
class DefaultShareYourLocationViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val locationPermission: MobileLocationPermission
) : BaseSwiftlyMviModel<DefaultShareYourLocationViewModel.ShareYouLocationModelState, ShareYourLocationArguments, ShareYourLocationIntent, ShareYourLocationViewState, ShareYourLocationExternalEvent>(
    singleThreadDispatcher,
    ShareYouLocationModelStateFactory,
    viewModelDependencies
),
    ShareYourLocationViewModel {
    /**
     * commonState is the shared framework part, replaced through copyCommon. The two flags are set
     * only in onAttached; intents read them but never change them.
     */
    data class ShareYouLocationModelState(
        override val commonState: CommonState,
        val showFlyers: Boolean,
        val showBackButton: Boolean
    ) : StateCommon {
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    private object ShareYouLocationModelStateFactory : ModelStateFactory {
        /**
         * Both flags start true until onAttached overrides them.
         */
        override fun initialModelState() = ShareYouLocationModelState(
            commonState = CommonState(),
            showFlyers = true,
            showBackButton = true
        )
    }

    /**
     * One throttler per model instance, so every AskForPermissionPressed intent of this screen
     * goes through the same one.
     */
    private val throttler = Throttler()

    override fun onAttached(args: Arguments) {
        val arguments = args as ShareYourLocationArguments
        super.onAttached(args)
        // Both flags come from the arguments, replacing the factory defaults of true.
        updateState { copy(showFlyers = arguments.showFlyers, showBackButton = arguments.showBackButton) }
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnBackPressed -> {
                // When the back button is hidden, a back press stops here and never reaches the
                // base handling. Every other common intent passes through unchanged.
                if (modelState.showBackButton) {
                    super.handleCommonIntent(intent)
                }
            }
            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(
        state: ShareYouLocationModelState,
        intent: ShareYourLocationIntent
    ) {
        // Each intent ends in an external event carrying the flags from the passed-in state. No
        // branch updates the model state.
        when (intent) {
            // Reports permission as allowed without calling request(), unlike
            // AskForPermissionPressed.
            ShareYourLocationIntent.PermissionAllowed -> {
                handleExternalEvent(
                    ShareYourLocationExternalEvent.DidPermissionAllowed(
                        showFlyers = state.showFlyers,
                        showBackButton = state.showBackButton
                    )
                )
            }

            // Emits the same denied event that a refused request() produces.
            ShareYourLocationIntent.DenyPressed -> {
                handleExternalEvent(
                    ShareYourLocationExternalEvent.DidPermissionDenied(
                        showFlyers = state.showFlyers,
                        showBackButton = state.showBackButton
                    )
                )
            }

            // Not now has its own event type, separate from denial, so the receiver can tell a
            // skipped prompt from a refused one.
            ShareYourLocationIntent.NotNowPressed -> {
                handleExternalEvent(
                    ShareYourLocationExternalEvent.DidPressNotNow(
                        showFlyers = state.showFlyers,
                        showBackButton = state.showBackButton
                    )
                )
            }

            // request() is suspended on inside the throttler. state was captured when the intent
            // arrived, so the event carries those flag values whatever happens to the model state
            // meanwhile.
            ShareYourLocationIntent.AskForPermissionPressed -> {
                throttler.withThrottle {
                    val granted = locationPermission.request()
                    // true maps to DidPermissionAllowed and false to DidPermissionDenied. For
                    // example, a user refusing the system prompt yields the same event as
                    // DenyPressed.
                    if (granted) {
                        handleExternalEvent(
                            ShareYourLocationExternalEvent.DidPermissionAllowed(
                                showFlyers = state.showFlyers,
                                showBackButton = state.showBackButton
                            )
                        )
                    } else {
                        handleExternalEvent(
                            ShareYourLocationExternalEvent.DidPermissionDenied(
                                showFlyers = state.showFlyers,
                                showBackButton = state.showBackButton
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Target of the top bar's onBackClick. It reads modelState at click time rather than the state
     * used when the view state was mapped, so no DidPressBack is emitted while showBackButton is
     * false.
     */
    private fun onBackButtonClick() {
        if (modelState.showBackButton) {
            handleExternalEvent(CommonExternalEvent.DidPressBack())
        }
    }

    override fun mapViewState(currentState: ShareYouLocationModelState): ShareYourLocationViewState {
        // Labels are looked up from the provider on each mapping rather than stored in the model
        // state.
        val provider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        return ShareYourLocationViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = provider.string(Strings.search_store_screen_title),
                    showBackButton = currentState.showBackButton,
                    onBackClick = ::onBackButtonClick
                )
            ),
            headlineLabel = provider.string(Strings.store_locator_share_your_location_header),
            infoLabel = provider.string(Strings.store_locator_share_your_location_info),
            enabledLocationButtonState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = when ((viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).platformConfiguration.platform) {
                        // The primary button label depends on the platform: IOS shows the
                        // acknowledged string, and any other platform shows the approved one.
                        Platform.IOS -> provider.string(Strings.store_locator_share_your_location_acknowledged)
                        else -> provider.string(Strings.store_locator_share_your_location_approved)
                    }
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            notNowButtonState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = provider.string(Strings.store_locator_share_your_location_disapproved)
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            )
        )
    }
}
