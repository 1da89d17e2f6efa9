package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.domain.storelocator.toLatLongString
import com.caltano.platform.feature.storelocator.presentation.util.getStoreTodayHoursDescription
import com.caltano.platform.feature.storelocator.presentation.util.isStoreOpenNow
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.log.LocationSettingsPopupView
import com.caltano.platform.framework.log.StoreDirectorySearchResult
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.StoreListTimeInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreMapItemViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.util.LocationSettingsPopupTapType
import com.caltano.platform.ui.priretix.presentation.api.util.logLocationSettingsPopupTapEvent
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.titleCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toLocalDateTime

internal class DefaultStoreMapViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val systemTimeProvider: SystemTimeProvider,
    private val viewModelDependencies: ViewModelDependencies,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val currentLocationInteractor: CurrentLocationInteractor,
    private val locationPermission: MobileLocationPermission,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val cartInteractor: CartInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<
    StoreMapIntent,
    DefaultStoreMapViewModel.StoreMapModelState,
    StoreMapExternalEvent,
    StoreMapArguments,
    StoreMapViewState
    >(
    singleThreadDispatcher,
    DefaultStoreMapViewModel.StoreMapModelStateFactory(
        storeLocatorConfiguration =
        viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration,
    ),
    viewModelDependencies,
    ),
    StoreMapViewModel {

    // Fixed fallback coordinates are used when the store locator configuration does not set them.
    // Each coordinate falls back on its own.
    private val defaultMapLocation =
        SwiftlyLatLong(
            latitude =
            viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
                .defaultMapInitLatitude ?: 37.0902,
            longitude =
            viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
                .defaultMapInitialLongitude ?: -95.7129,
        )
    // The fallback zoom is 10. This value feeds SwiftlyMapViewState, while defaultMapZoom in the
    // view state comes from the model state.
    private val defaultZoom =
        viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
            .defaultZoom ?: 10

    override fun mapViewState(currentState: StoreMapModelState): StoreMapViewState {
        // Store items are built only when stores exist and the map is Loaded. Otherwise mapState
        // picks the placeholder: Loaded with no stores shows the empty message, Loading shows
        // Searching even if stale stores are present, and Unknown falls to Normal.
        val storesData =
            if (currentState.stores.isNotEmpty() && currentState.mapState == MapState.Loaded) {
                StoreMapViewState.StoresData.AvailableStores(
                    stores =
                    currentState.stores.map { summary ->
                        val usersStore = currentState.usersStore
                        val isUsersStore = usersStore?.storeId == summary.storeId
                        val selectButtonText =
                            viewModelDependencies.stringProvider.string(
                                when {
                                    // There are three button labels: no home store set, this is
                                    // the home store, or another store is the home store.
                                    usersStore == null -> Strings.store_locator_store_button_when_no_store_set
                                    usersStore.storeId == summary.storeId -> Strings.store_locator_store_button_when_is_users_store
                                    else -> Strings.store_locator_store_button_when_is_not_users_store
                                },
                            )
                        // The flyer button is null when flyers are turned off by the arguments.
                        val viewFlyerButton =
                            if (currentState.showFlyers) {
                                SwiftlyButtonViewState(
                                    text =
                                    SwiftlyButtonContent.Text(
                                        viewModelDependencies.stringProvider.string(Strings.store_details_screen_button_weekly_adds),
                                    ),
                                    style = SwiftlyButtonStyle.Tertiary,
                                    state = SwiftlyButtonState.Active,
                                    height = SwiftlyButtonHeight.Tall,
                                )
                            } else {
                                null
                            }
                        // Opening hours are read for the current day in the store's own time zone
                        val now = systemTimeProvider.now(true).toLocalDateTime(summary.timeZone)
                        // The value is null when the store has no hours for today, so the item
                        // shows no open or closed status. LocalTime.parse throws on a malformed
                        // time string, which fails the whole mapping.
                        val timeStatus =
                            summary.hourlyInfo[now.dayOfWeek]?.let { hourlyInfo ->
                                val openTime = LocalTime.parse(hourlyInfo.openTime)
                                val closeTime = LocalTime.parse(hourlyInfo.closeTime)
                                val isOpenNow = isStoreOpenNow(now.time, openTime, closeTime)
                                StoreListTimeInfo(
                                    statusLabel =
                                    viewModelDependencies.stringProvider.string(
                                        if (isOpenNow) {
                                            Strings.store_locator_search_store_open_now
                                        } else {
                                            Strings.store_locator_search_store_closed_now
                                        },
                                    ),
                                    statusTimeLabel =
                                    getStoreTodayHoursDescription(
                                        openTime,
                                        closeTime,
                                        viewModelDependencies.stringProvider,
                                        getDateFormatter(),
                                    ),
                                    storeStatus = if (isOpenNow) StoreStatus.Open else StoreStatus.Closed,
                                )
                            }
                        val selectUserHomeStoreButtonViewState =
                            SwiftlyButtonViewState(
                                text = SwiftlyButtonContent.Text(selectButtonText),
                                style = SwiftlyButtonStyle.Tertiary,
                                state =
                                when {
                                    // Loading takes priority and applies to every item while any
                                    // store is being set. The user's current store is Inactive, so
                                    // it can't be selected again.
                                    currentState.isSettingStore -> SwiftlyButtonState.Loading
                                    isUsersStore -> {
                                        SwiftlyButtonState.Inactive
                                    }

                                    else -> SwiftlyButtonState.Active
                                },
                                height = SwiftlyButtonHeight.Tall,
                            )
                        // The arguments are positional, so their order must match the constructor.
                        // Both callbacks send the same DidPressStore event.
                        SwiftlyStoreMapItemViewState(
                            summary.storeId,
                            timeStatus,
                            isUsersStore,
                            currentState.selectedStoreId == summary.storeId,
                            if (isUsersStore) SemanticIcon.MyStore else SemanticIcon.MapStore,
                            storeDetailInteractor.getStoreNameText(
                                storeName = summary.name,
                                address = summary.address,
                            ),
                            storeDetailInteractor.getStoreAddressText(
                                storeName = summary.name,
                                address = summary.address,
                            ),
                            viewFlyerButton,
                            selectUserHomeStoreButtonViewState,
                            summary.latLong.latitude,
                            summary.latLong.longitude,
                            { handleExternalEvent(StoreMapExternalEvent.DidPressStore(storeId = summary.storeId)) },
                            { handleExternalEvent(StoreMapExternalEvent.DidPressStore(storeId = summary.storeId)) },
                        )
                    },
                )
            } else {
                when (currentState.mapState) {
                    MapState.Loading -> {
                        val message = viewModelDependencies.stringProvider.string(Strings.store_locator_search_in_progress)

                        StoreMapViewState.StoresData.Searching(
                            message =
                            InContentAlertViewState.Neutral(
                                title = message,
                                icon = SemanticIcon.Pending,
                                description = null,
                            ),
                        )
                    }

                    MapState.Failed -> {
                        StoreMapViewState.StoresData.NetworkNotAvailable
                    }

                    MapState.Loaded -> {
                        val message =
                            viewModelDependencies.stringProvider.string(
                                Strings.store_locator_search_map_no_results_title,
                            )

                        val description =
                            viewModelDependencies.stringProvider.string(
                                Strings.store_locator_search_map_no_results_message,
                            )

                        // Dismissing sets mapState to Unknown, which maps to Normal and hides this
                        // message.
                        StoreMapViewState.StoresData.EmptyMessage(
                            message =
                            InContentAlertViewState.Neutral(
                                title = message,
                                icon = SemanticIcon.NoResults,
                                description = description,
                            ),
                            ::onDismissEmptyMessage,
                        )
                    }

                    else -> {
                        StoreMapViewState.StoresData.Normal
                    }
                }
            }
        val swiftlyMapViewState = calculateSwiftlyMapViewState(currentState)
        val commonState = mapCommonState(currentState, stringProvider = viewModelDependencies.stringProvider)

        return StoreMapViewState(
            commonState = commonState,
            defaultMapZoom = currentState.defaultZoom,
            storesData = storesData,
            swiftlyMapViewState = swiftlyMapViewState,
        )
    }

    // The zoom comes from defaultZoom, not from the model state, so it stays constant across state
    // changes.
    private fun calculateSwiftlyMapViewState(state: StoreMapModelState): SwiftlyMapViewState {
        val mapCenter =
            SwiftlyMapViewState.Coordinates(
                latitude = state.mapCenter.latitude,
                longitude = state.mapCenter.longitude,
            )

        val userLocation =
            state.userLocation?.let {
                SwiftlyMapViewState.Coordinates(
                    latitude = it.latitude,
                    longitude = it.longitude,
                )
            }

        val swiftlyMapViewState =
            SwiftlyMapViewState(
                mapCenter = mapCenter,
                userLocation = userLocation,
                zoom = defaultZoom,
            )
        return swiftlyMapViewState
    }

    @Suppress("LongMethod")
    override suspend fun handleIntent(
        state: StoreMapModelState,
        intent: StoreMapIntent,
    ) {
        when (intent) {
            is StoreMapIntent.OnMapPinSelected -> updateState { copy(selectedStoreId = intent.storeId) }
            is StoreMapIntent.OnMapPinUnselected ->
                if (state.selectedStoreId == intent.storeId) {
                    updateState { copy(selectedStoreId = null) }
                }

            is StoreMapIntent.OnSearchPressed -> updateState { copy(mapState = MapState.Loading) }

            is StoreMapIntent.OnSearchStarted -> updateState { copy(mapState = MapState.Loading) }

            is StoreMapIntent.OnSearchRetryPressed -> {
                // Without a known user location, a retry does nothing.
                if (state.userLocation != null) {
                    handleExternalEvent(
                        StoreMapExternalEvent.DidReceivedUserLocation(
                            latLong =
                            SwiftlyLatLong(
                                latitude = state.userLocation.latitude,
                                longitude = state.userLocation.longitude,
                            ),
                        ),
                    )
                }
            }

            is StoreMapIntent.OnStoresReceived -> {
                // getModelState() is read here instead of the state argument, so the latest user
                // location is logged. The event is logged before the stores are put into state.
                viewModelDependencies.telemetryLogger.logEvent(
                    StoreDirectorySearchResult(
                        intent.stores.size,
                        getModelState().userLocation?.toLatLongString(),
                        "Location",
                        null,
                    ),
                )
                updateState {
                    copy(
                        stores = intent.stores,
                        mapState = MapState.Loaded,
                    )
                }
            }

            is StoreMapIntent.OnStorePressed -> handleExternalEvent(StoreMapExternalEvent.DidPressStore(storeId = intent.storeId))
            is StoreMapIntent.OnSetMyStore -> {
                setStore(null)
            }

            StoreMapIntent.OnNoPermissionsDialogSystemSettingsPressed -> {
                // The dialog is dismissed before the app settings are opened.
                dismissDialog()
                viewModelDependencies.telemetryLogger
                    .logLocationSettingsPopupTapEvent(LocationSettingsPopupTapType.GoToSettings)
                locationPermission.permissionsController.openAppSettings()
            }

            StoreMapIntent.OnNoPermissionsDialogNotNowPressed -> {
                viewModelDependencies.telemetryLogger
                    .logLocationSettingsPopupTapEvent(LocationSettingsPopupTapType.Dismiss)
                dismissDialog()
            }

            StoreMapIntent.OnGotoUsersLocationPressed -> {
                checkPermissionsAndGoToUsersLocation()
            }

            is StoreMapIntent.OnNetworkNotAvailable -> {
                // Failed maps to NetworkNotAvailable whenever there are no stores to show.
                updateState { copy(mapState = MapState.Failed) }

                // Both the toast action and its dismissal trigger a retry.
                showToastAlert(
                    viewState =
                    ToastAlertViewState.NoInternet(
                        onAction = ::onRetryClick,
                        onDismiss = ::onRetryClick,
                    ),
                )
            }

            is StoreMapIntent.OnDismissEmptyMessage -> updateState { copy(mapState = MapState.Unknown) }
        }
    }

    // showFlyers is set synchronously. The four launches run independently, so their state updates
    // may land in any order.
    override fun onAttached(args: StoreMapArguments) {
        super.onAttached(args)

        updateState { copy(showFlyers = args.showFlyers) }
        launchAttached {
            // On attach, a denied permission quietly searches around the default location. The
            // settings dialog is shown only from checkPermissionsAndGoToUsersLocation.
            if (locationPermission.request()) {
                fetchUserLocationAndSearch()
            } else {
                doLocationSearchOrDefault()
            }
        }
        launchAttached {
            val usersStore = userHomeStoreInteractor.getUserHomeStore()
            updateState { copy(usersStore = usersStore) }
        }
        // cartHasProducts is fetched only when ecomm is enabled.
        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                val cartHasProducts = cartInteractor.hasShoppingCartItems()
                updateState { copy(cartHasProducts = cartHasProducts) }
            }
        }
        launchAttached {
            val isInFirstStoreSelection = isInFirstStoreSelection()
            updateState { copy(isFirstStoreSelection = isInFirstStoreSelection) }
        }
    }

    // With permission, this recenters on the user and searches. Without it, a dialog offers the
    // app settings and the popup view is logged.
    private suspend fun checkPermissionsAndGoToUsersLocation() {
        if (locationPermission.request()) {
            fetchUserLocationAndSearch()
        } else {
            showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    title = viewModelDependencies.stringProvider.string(Strings.location_services_device_title),
                    body = when (viewModelDependencies.appConfigurationProvider.platformConfiguration.platform) {
                        // The body text is chosen per platform; every non-iOS platform gets the
                        // Android wording. The app name is inserted in title case.
                        Platform.IOS -> viewModelDependencies.stringProvider.formatted(
                            Strings.location_services_iOS_body,
                            viewModelDependencies.appConfigurationProvider.packageConfiguration.appName.titleCase(),
                        )

                        else ->
                            viewModelDependencies.stringProvider.formatted(
                                Strings.location_services_android_body,
                                viewModelDependencies.appConfigurationProvider.packageConfiguration.appName.titleCase(),
                            )
                    },
                    buttons =
                    ModalButtonViewState.defaultButtons(
                        secondaryButtonTitle = viewModelDependencies.stringProvider.string(Strings.location_services_device_dismiss),
                        primaryButtonTitle = viewModelDependencies.stringProvider.string(Strings.location_services_device_settings),
                        onSecondaryTap = ::onPermissionDialogDismissed,
                        onPrimaryTap = ::onPermissionDialogConfirmed,
                    ),
                    onDismissed = ::onPermissionDialogDismissed,
                ),
            )
            viewModelDependencies.telemetryLogger.logEvent(LocationSettingsPopupView)
        }
    }

    // With no location given, this uses the configured fallback from defaultMapLocation. The
    // search event is sent first, and then the map is recentered on the same point.
    private fun doLocationSearchOrDefault(latLon: SwiftlyLatLong? = null) {
        val latLong =
            latLon ?: defaultMapLocation

        handleExternalEvent(
            StoreMapExternalEvent.DidReceivedUserLocation(
                latLong =
                SwiftlyLatLong(
                    latitude = latLong.latitude,
                    longitude = latLong.longitude,
                ),
            ),
        )
        updateState {
            copy(
                mapCenter = latLong,
            )
        }
    }

    // Only a successful location lookup triggers a search. On failure, neither the search nor the
    // default location is used.
    private suspend fun fetchUserLocationAndSearch() {
        currentLocationInteractor
            .getCurrentLocation()
            .doOnSuccess { doLocationSearchOrDefault(it) }
    }

    // An error, or any result other than ShouldShowScreenResult, counts as false.
    private suspend fun isInFirstStoreSelection(): Boolean {
        val result =
            settingsInteractor.shouldShowStoreSelectionBeforeLogin().asSuccess()
                as? SettingsInteractor.SettingsResult.ShouldShowScreenResult
        return result?.showScreen ?: false
    }

    // Stores the chosen store and marks the first store selection as done when that selection is
    // active. The selection is also validated when the in-app card login flow is on.
    private suspend fun setStore(storeId: String?) {
        val isInFirstStoreSelection = isInFirstStoreSelection()
        // Before sign-in during the first store selection the store is only kept in the settings
        if (!isInFirstStoreSelection || sessionInteractor.getAuthenticationStatus() is AuthenticationStatus.Authenticated) {
            updateSelectedStore(storeId = storeId)
        } else {
            settingsInteractor
                .setStoreSelectedBeforeLoginId(storeCardNumber = storeId)
                .doOnSuccess { updateState { copy(selectedStoreId = storeId) } }
        }
        // The result is compared with true, so an error or a null result skips the card login
        // step. isSettingStore is reset on both success and error.
        if (settingsInteractor.getIsInAppCardLoginFlow().asSuccess() == true) {
            shopperAccountInteractor
                .validateAndLoginWithStoreSelected(storeCardNumber = storeId)
                .doOnSuccess { updateState { copy(isSettingStore = false) } }
                .doOnError { updateState { copy(isSettingStore = false) } }
        }
        // The steps below run only during the first store selection.
        if (!isInFirstStoreSelection) {
            return
        }
        // This is marked done whether or not the store update or the card validation above
        // succeeded.
        settingsInteractor.setStoreSelectionBeforeLoginDone()

        if (viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
            handleExternalEvent(StoreMapExternalEvent.DidSelectedStoreBeforeAuth)
        }
    }

    // While isSettingStore is true, every store's select button shows Loading. It is reset on both
    // success and error, so the buttons never stay stuck.
    private suspend fun updateSelectedStore(storeId: String?) {
        viewModelDependencies.telemetryLogger.logEvent(
            StoreDirectorySetDefault(null),
        )
        updateState { copy(isSettingStore = true) }
        // This reads the cartHasProducts value cached at attach time. When ecomm is off, that flag
        // keeps its default, so the cart is never cleared.
        if (cartInteractor.isEcommEnabled() && getModelState().cartHasProducts) {
            cartInteractor.deleteShoppingCartItems()
        }

        shopperAccountInteractor
            .updateSelectedStore(storeId = storeId)
            .doOnSuccess { updateState { copy(isSettingStore = false) } }
            .doOnError { updateState { copy(isSettingStore = false) } }
    }
}
