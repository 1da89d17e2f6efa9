/*
 * Drives a store-search screen built from three child view models (search, map and list) and
 * handles the option to skip sign-in. Events from the children arrive in handleChildExternalEvent
 * and are either passed on as intents to a sibling child or re-emitted as this screen's own
 * external events. The skip flow runs in order: the skip button sends OnSkipPressed, which opens a
 * confirmation dialog, and confirming sends OnSkipConfirmed, which sets an anonymous session.
 * loadData and onAttached fill in the flags that mapViewState turns into the top bar, spinner and
 * skip error alert.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListArguments
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListIntent
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewModel
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapArguments
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapIntent
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewModel
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchArguments
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchIntent
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewModel
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Default implementation for [SearchForStoreViewModel].
 */
class DefaultSearchForStoreViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    override val storeSearchViewModel: StoreSearchViewModel,
    override val storeMapViewModel: StoreMapViewModel,
    override val storeListViewModel: StoreListViewModel,
    private val sessionInteractor: DefaultSessionInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : CompositeViewModel<DefaultSearchForStoreViewModel.SearchForStoreModelState>(
    listOf(
        storeMapViewModel,
        storeListViewModel,
        storeSearchViewModel,
    ),
    singleThreadDispatcher,
    dependencies,
    modelStateFactory = SearchForStoreModelStateFactory,
),
    SearchForStoreViewModel {

    /**
     * Screen-level state. isSettingUpAnonymous drives the spinner,
     * skipFailedWithUnauthenticatedReason drives the error alert, and shouldShowSkip and
     * showBackButton shape the top bar.
     */
    data class SearchForStoreModelState(
        val searchText: String?,
        val selectedTabId: String,
        override val commonState: CommonState,
        override val childrenViewState: CommonViewState,
        val canSkipToAnonymous: Boolean,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val isSettingUpAnonymous: Boolean,
        val isInFirstStoreSelection: Boolean,
        val shouldShowSkip: Boolean,
        val showBackButton: Boolean,
    ) : CompositeStateCommon<SearchForStoreModelState> {
        /**
         * Replaces only the shared common state and the children's view state, so every skip, tab
         * and back-button field survives updates made by the composite base.
         */
        override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): SearchForStoreModelState =
            copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * Starts with every flag off, an empty tab id and no search text; loadData and onAttached fill
     * in the real flags later.
     */
    object SearchForStoreModelStateFactory : ModelStateFactory {
        override fun initialModelState() = SearchForStoreModelState(
            searchText = null,
            selectedTabId = "",
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            canSkipToAnonymous = false,
            skipFailedWithUnauthenticatedReason = null,
            isSettingUpAnonymous = false,
            isInFirstStoreSelection = false,
            shouldShowSkip = false,
            showBackButton = false,
        )
    }

    /**
     * The cast throws if the screen was given anything other than SearchForStoreArguments.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments =
        with(args as SearchForStoreArguments) {
            // Children are matched by identity against the three constructor-supplied instances,
            // and any other child throws.
            when (child) {
                storeListViewModel -> StoreListArguments
                // The map is the only child that takes a value from the screen's arguments, namely
                // showFlyers.
                storeMapViewModel -> StoreMapArguments(showFlyers)
                storeSearchViewModel -> StoreSearchArguments
                else -> throw IllegalArgumentException("Unknown child $child")
            }
        }

    /**
     * Routes each child event to one of two places: a sibling child's intent or this screen's own
     * external event. Any event type not listed here is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is StoreMapExternalEvent.DidPressStore -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidPressStore(externalEvent.storeId))
            }

            is StoreMapExternalEvent.DidReceivedUserLocation -> {
                // The map reports the user's location, and the search child receives it so it can
                // use that location.
                storeSearchViewModel.onIntent(StoreSearchIntent.OnUserLocationChanged(externalEvent.location))
            }

            is StoreSearchExternalEvent.OnStoresFound -> {
                // The event's coordinates are preferred. If they are null, the first store's
                // latLong is used, and if the store list is empty, null is passed to the map.
                val coordinates = externalEvent.coordinates
                    ?: externalEvent.stores.firstOrNull()?.latLong
                // The map and the list receive the same store list, so both views show the same
                // results.
                storeMapViewModel.onIntent(StoreMapIntent.OnStoresReceived(coordinates, externalEvent.stores))
                storeListViewModel.onIntent(StoreListIntent.OnStoresReceived(externalEvent.stores))
            }

            is StoreListExternalEvent.DidPressStore -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidPressStore(externalEvent.storeId))
            }

            is StoreSearchExternalEvent.DidPressBack -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidPressBack)
            }

            is StoreSearchExternalEvent.DidSearchPressed -> {
                storeMapViewModel.onIntent(StoreMapIntent.OnSearchPressed)
            }

            is StoreSearchExternalEvent.DidSearchStarted -> {
                storeMapViewModel.onIntent(StoreMapIntent.OnSearchStarted)
            }

            is StoreSearchExternalEvent.DidNetworkNotAvailable -> {
                storeMapViewModel.onIntent(StoreMapIntent.OnNetworkNotAvailable)
            }

            is StoreMapExternalEvent.DidSelectedStoreBeforeAuth -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidSelectedStoreBeforeAuth)
            }

            is StoreMapExternalEvent.DidSelectedStoreInAppCardLoginFlow -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidSelectedStoreInAppCardLoginFlow)
            }

            is StoreMapExternalEvent.DidValidateButSmsCodeExpired -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidValidateButSmsCodeExpired)
            }

            is StoreMapExternalEvent.DidValidateButLoyaltyIdRequired -> {
                handleExternalEvent(SearchForStoreExternalEvent.DidValidateButLoyaltyIdRequired)
            }
        }
    }

    /**
     * Only OnBackPressed is handled here; every other common intent goes to the base class.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnBackPressed -> {
                // When the back button is hidden, the back press is consumed without doing
                // anything. It is not passed to super, so the default back handling does not run
                // either.
                if ((modelState as SearchForStoreModelState).showBackButton) {
                    handleExternalEvent(SearchForStoreExternalEvent.DidPressBack)
                }
            }

            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(modelState: SearchForStoreModelState, intent: Intent) {
        // The casts throw a ClassCastException if a non-screen intent or state reaches this
        // method.
        intent as SearchForStoreIntent
        modelState as SearchForStoreModelState
        when (intent) {
            SearchForStoreIntent.OnSkipCancelled -> {
                // Both the cancel button and the dialog's onDismissed callback lead here through
                // onActionSkipDismissed.
                dismissDialog()
            }

            SearchForStoreIntent.OnSkipConfirmed -> {
                onSkipConfirmed()
            }

            SearchForStoreIntent.OnSkipPressed -> {
                // Clears the error from an earlier failed skip, so the alert disappears once a new
                // attempt starts.
                updateState { copy(skipFailedWithUnauthenticatedReason = null) }

                with(dependencies.stringProvider) {
                    val title = string(Strings.identity_skip_confirmation_title)
                    val description = string(Strings.identity_skip_confirmation_text)

                    val dismiss = string(Strings.common_skip)
                    val cancelTitle = string(Strings.common_cancel)
                    val confirmAction = ::onActionSkipConfirmed
                    val dismissAction = ::onActionSkipDismissed
                    // Cancel text, skip text, then the dismiss and confirm actions in that order
                    val button = ModalButtonViewState.defaultButtons(
                        cancelTitle,
                        dismiss,
                        dismissAction,
                        confirmAction,
                    )

                    // The dialog's onDismissed uses the same callback as the cancel button, so
                    // closing the dialog any other way also counts as a cancel.
                    showDialog(
                        dialog = SwiftlyDialogViewState.ModalNoIcon(
                            title = title,
                            body = description,
                            buttons = button,
                            onDismissed = ::onActionSkipDismissed,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The flag is set before dismissing the dialog, so the spinner appears before the session call
     * suspends.
     */
    private suspend fun onSkipConfirmed() {
        updateState { copy(isSettingUpAnonymous = true) }
        dismissDialog()
        // Each result clears isSettingUpAnonymous, so the spinner never stays up after this call
        // returns.
        when (val result = sessionInteractor.setAnonymous()) {
            is AuthenticationStatus.Anonymous -> {
                // On success, the settings and account updates and the analytics event all run
                // before DidSkip is emitted. Whatever handles DidSkip therefore sees these changes
                // already made.
                settingsInteractor.setStoreSelectionBeforeLoginDone()
                settingsInteractor.setAppCardLoginFlowVerificationId(null)
                shopperAccountInteractor.syncPreSelectedStore()
                dependencies.analytics.logEvent(AuthSkip.Skipped)
                updateState { copy(isSettingUpAnonymous = false) }
                handleExternalEvent(SearchForStoreExternalEvent.DidSkip)
            }

            is AuthenticationStatus.Unauthenticated -> updateState {
                // The failure reason is stored so that mapViewState shows the matching error
                // alert. Other statuses only hide the spinner and show no alert.
                copy(isSettingUpAnonymous = false, skipFailedWithUnauthenticatedReason = result.reason)
            }

            else -> updateState { copy(isSettingUpAnonymous = false) }
        }
    }

    /**
     * Both flags are written into state before super.loadData(refresh) runs.
     */
    override suspend fun loadData(refresh: Boolean) {
        val isInFirstStoreSelection = isInFirstStoreSelection()
        val shouldShowSkip = shouldShowSkip(isInFirstStoreSelection)
        updateState { copy(isInFirstStoreSelection = isInFirstStoreSelection, shouldShowSkip = shouldShowSkip) }
        super.loadData(refresh)
    }

    /**
     * Returns true only when asSuccess() yields a ShouldShowScreenResult whose showScreen is true.
     * A null result, any other result type, or showScreen false all give false.
     */
    private suspend fun isInFirstStoreSelection(): Boolean =
        (settingsInteractor.shouldShowStoreSelectionBeforeLogin().asSuccess()
            as? SettingsInteractor.SettingsResult.ShouldShowScreenResult)?.showScreen == true

    /**
     * Example: when requiredBeforeSignIn is true and this is the first store selection, the answer
     * is true without reading the in-app card login flag. Otherwise the result follows that flag,
     * and a null value counts as false.
     */
    private suspend fun shouldShowSkip(isInFirstStoreSelection: Boolean): Boolean =
        if (dependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn && isInFirstStoreSelection) {
            true
        } else {
            settingsInteractor.getIsInAppCardLoginFlow().asSuccess() == true
        }

    /**
     * The cast throws for foreign arguments. showBackButton is set after super.onAttached, so it
     * is not lost to anything the base class writes during attach.
     */
    override fun onAttached(args: Arguments) {
        args as SearchForStoreArguments
        super.onAttached(args)
        updateState { copy(showBackButton = args.showBackButton) }
    }

    /**
     * Rebuilds the whole view state from currentState, except for showBackButton, which is read
     * from the live modelState.
     */
    override fun mapViewState(currentState: SearchForStoreModelState): ViewState {
        currentState as SearchForStoreModelState
        return SearchForStoreViewState(
            commonViewState = mapCommonState(currentState, dependencies.stringProvider).copy(
                spinner = SwiftlySpinnerViewState().takeIf { currentState.isSettingUpAnonymous },
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = with(dependencies.stringProvider) { string(Strings.search_store_screen_title) },
                    showBackButton = (modelState as SearchForStoreModelState).showBackButton,
                    onBackClick = {
                        if ((modelState as SearchForStoreModelState).showBackButton) {
                            // The click checks showBackButton again at click time, and the back
                            // press then goes through handleCommonIntent like a system back press.
                            onIntent(CommonIntent.OnBackPressed)
                        }
                    },
                    trailingContent = if (currentState.shouldShowSkip) {
                        // A single Skip text action is shown only when shouldShowSkip is true;
                        // otherwise trailingContent is null.
                        listOf(
                            TopBarTrailingContent.Text(
                                text = with(dependencies.stringProvider) { string(Strings.common_skip) },
                                onClick = ::onActionSkipPressed,
                            ),
                        )
                    } else {
                        null
                    },
                ),
            ),
            showSkipError = when (currentState.skipFailedWithUnauthenticatedReason) {
                UnauthenticatedReason.NoNetwork -> InContentAlertViewState.Error(
                    title = with(dependencies.stringProvider) { string(Strings.common_error_no_internet) },
                    icon = SemanticIcon.NoWifi,
                )

                UnauthenticatedReason.ApiError -> InContentAlertViewState.Error(
                    title = with(dependencies.stringProvider) { string(Strings.identity_skip_auth_api_error_title) },
                    description = with(dependencies.stringProvider) { string(Strings.identity_skip_auth_api_error_description) },
                )

                else -> null
            },
        )
    }

    /**
     * These three wrappers send UI clicks through onIntent, so every skip action is handled in
     * handleIntent and not inside a UI callback.
     */
    private fun onActionSkipPressed() = onIntent(SearchForStoreIntent.OnSkipPressed)

    /**
     * Used as the dialog's confirm action, which leads to onSkipConfirmed.
     */
    private fun onActionSkipConfirmed() = onIntent(SearchForStoreIntent.OnSkipConfirmed)

    /**
     * Shared by the cancel button and the dialog's onDismissed, and both lead to OnSkipCancelled.
     */
    private fun onActionSkipDismissed() = onIntent(SearchForStoreIntent.OnSkipCancelled)
}
