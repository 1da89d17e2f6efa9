/*
 * Drives a store-locator map screen as an MVI model. Intents and attach-time work change an
 * immutable StoreMapModelState through updateState, and mapViewState rebuilds the whole
 * StoreMapViewState from that state on each change. On attach the model asks for location
 * permission and reports either the device location or the configured default point as a
 * DidReceivedUserLocation external event. Found stores come back through OnStoresReceived, which
 * marks the map Loaded. Choosing a store goes through setStore, which either updates the shopper's
 * account or, during a first selection before sign-in, saves the choice to settings. The mapState
 * field decides whether the view shows store items, a searching alert, an empty-results alert, a
 * network error or the plain map.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreSummary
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
import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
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
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.titleCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toLocalDateTime

/**
 * The base model gets a state factory built from the same store-locator configuration that
 * defaultMapLocation and defaultZoom read. So the initial map centre matches the fallback search
 * point.
 */
internal class DefaultStoreMapViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val systemTimeProvider: SystemTimeProvider,
    internal val viewModelDependencies: ViewModelDependencies,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val currentLocationInteractor: CurrentLocationInteractor,
    private val locationPermission: MobileLocationPermission,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val dateFormatter: MultiplatformDateTimeFormatter,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<
    DefaultStoreMapViewModel.StoreMapModelState,
    StoreMapArguments,
    StoreMapIntent,
    StoreMapViewState,
    StoreMapExternalEvent
    >(
    singleThreadDispatcher,
    DefaultStoreMapViewModel.StoreMapModelStateFactory(
        storeLocatorConfiguration =
        viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration,
    ),
    viewModelDependencies,
    ),
    StoreMapViewModel {

    // The configured map centre, used when there is no location to search around.
    private val defaultMapLocation =
        SwiftlyLatLong(
            latitude =
            viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
                .defaultLatitude,
            longitude =
            viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
                .defaultLongitude,
        )
    // The configured initial zoom. This value feeds SwiftlyMapViewState, while defaultMapZoom in the
    // view state comes from the model state.
    private val defaultZoom =
        viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration
            .initialZoom

    // Store items are built only when there are stores and mapState is Loaded; otherwise the
    // section is chosen by mapState alone. For example, Loading with three stores from an earlier
    // search shows Searching, not the old items. Loaded with zero stores shows the empty-results
    // alert.
    override fun mapViewState(currentState: StoreMapModelState): StoreMapViewState {
        val storesData =
            if (currentState.stores.isNotEmpty() && currentState.mapState == MapState.Loaded) {
                // Every StoreSummary becomes one map item, in the same order as received, and the
                // mapped list is wrapped in a new ArrayList.
                StoreMapViewState.StoresData.AvailableStores(
                    stores =
                    ArrayList(currentState.stores.map { summary ->
                        val usersStore = currentState.usersStore
                        // With no home store loaded yet, usersStore is null, so the comparison is
                        // false for every summary and no item is marked as the user's.
                        val isUsersStore = usersStore?.id == summary.storeId
                        // The select button text has three cases: no home store set, this item is
                        // the home store, or another store is the home store.
                        val selectButtonText =
                            viewModelDependencies.stringProvider.string(
                                when {
                                    usersStore == null -> Strings.store_locator_store_button_when_no_store_set
                                    usersStore.id == summary.storeId -> Strings.store_locator_store_button_when_is_users_store
                                    else -> Strings.store_locator_store_button_when_is_not_users_store
                                },
                            )
                        // The flyer button exists only when showFlyers is true. The factory sets
                        // it to true, and onAttached then overwrites it from the screen arguments.
                        val viewFlyerButton =
                            if (currentState.showFlyers) {
                                SwiftlyButtonViewState(
                                    content =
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
                        val now = systemTimeProvider.now(true).toLocalDateTime(summary.timezone)
                        // When the timetable has no entry for today's date in the store's zone,
                        // timeStatus is null and the item carries no open/closed info. The open
                        // and close hours are parsed as LocalTime strings such as "08:00", and
                        // LocalTime.parse throws on text it cannot read.
                        val timeStatus =
                            summary.timetable[now.date]?.let { hourlyInfo ->
                                val openTime = LocalTime.parse(hourlyInfo.openHour)
                                val closeTime = LocalTime.parse(hourlyInfo.closeHour)
                                val isOpenNow = now.time.isStoreOpenNow(openTime, closeTime)
                                StoreListTimeInfo(
                                    statusText =
                                    viewModelDependencies.stringProvider.string(
                                        if (isOpenNow) {
                                            Strings.store_locator_search_store_open_now
                                        } else {
                                            Strings.store_locator_search_store_closed_now
                                        },
                                    ),
                                    timeText =
                                    getStoreTodayHoursDescription(
                                        openTime,
                                        closeTime,
                                        viewModelDependencies.stringProvider,
                                        dateFormatter,
                                    ),
                                    status = if (isOpenNow) StoreStatus.Open else StoreStatus.Closed,
                                )
                            }
                        // The button is Loading on every item while any store change is in
                        // progress, because isSettingStore is screen-wide. Otherwise it is
                        // Inactive on the current home store and Active elsewhere. A tap sends
                        // OnSetMyStore with this item's id.
                        val selectUserHomeStoreButtonViewState =
                            SwiftlyButtonViewState(
                                content = SwiftlyButtonContent.Text(selectButtonText),
                                style = SwiftlyButtonStyle.Tertiary,
                                state =
                                when {
                                    currentState.isSettingStore -> SwiftlyButtonState.Loading
                                    isUsersStore -> {
                                        SwiftlyButtonState.Inactive
                                    }

                                    else -> SwiftlyButtonState.Active
                                },
                                height = SwiftlyButtonHeight.Tall,
                                onClick = { onIntent(StoreMapIntent.OnSetMyStore(storeId = summary.storeId)) },
                            )
                        // An item is drawn as selected when its id equals selectedStoreId, which
                        // pin taps set and clear. Both trailing callbacks raise DidPressStore for
                        // this store.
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
                    }),
                )
            } else {
                // Reached when the list is empty or mapState is not Loaded. Any state without its
                // own branch, such as Initialized or the Unknown state set by dismissing the empty
                // alert, falls to Normal.
                when (currentState.mapState) {
                    MapState.Loading -> {
                        val message = viewModelDependencies.stringProvider.string(Strings.store_locator_search_in_progress)

                        StoreMapViewState.StoresData.Searching(
                            message =
                            InContentAlertViewState.Neutral(
                                titleSemanticText = SemanticText.Raw(message),
                                icon = SemanticIcon.Pending,
                            ),
                        )
                    }

                    // Failed is set by OnNetworkNotAvailable, which also shows the retry toast.
                    MapState.Failed -> {
                        StoreMapViewState.StoresData.NetworkNotAvailable
                    }

                    // Loaded only reaches this branch with an empty store list, because a
                    // non-empty Loaded list is handled above.
                    MapState.Loaded -> {
                        val message =
                            viewModelDependencies.stringProvider.string(
                                Strings.store_locator_search_map_no_results_title,
                            )

                        val description =
                            viewModelDependencies.stringProvider.string(
                                Strings.store_locator_search_map_no_results_message,
                            )

                        // Dismissing the alert sends OnDismissEmptyMessage, which sets mapState to
                        // Unknown. The next render then lands in the else branch and shows Normal.
                        StoreMapViewState.StoresData.EmptyMessage(
                            message =
                            InContentAlertViewState.Neutral(
                                titleSemanticText = SemanticText.Raw(message),
                                icon = SemanticIcon.NoResults,
                                subtitleSemanticText = SemanticText.Raw(description),
                            ),
                            ::onDismissEmptyMessage,
                        )
                    }

                    else -> {
                        StoreMapViewState.StoresData.Normal
                    }
                }
            }
        // The map part is computed from the centre and user location in the state, independent of
        // which stores section was chosen.
        val swiftlyMapViewState = calculateSwiftlyMapViewState(currentState)
        val commonState = mapCommonState(currentState, stringProvider = viewModelDependencies.stringProvider)

        // requestId increases with each OnStoresReceived, so the view can tell a new result apart
        // from a repeat of the same data.
        return StoreMapViewState(
            commonViewState = commonState,
            requestId = currentState.storeRequestId,
            defaultMapZoom = currentState.defaultZoom,
            storesData = storesData,
            mapViewState = swiftlyMapViewState,
        )
    }

    // Copies the state's centre and optional user location into the map's own coordinate type. The
    // zoom is not read from the state, so changing StoreMapModelState.defaultZoom does not move
    // this value.
    private fun calculateSwiftlyMapViewState(state: StoreMapModelState): SwiftlyMapViewState {
        val mapCenter =
            SwiftlyMapViewState.Coordinates(
                latitude = state.mapCenter.latitude,
                longitude = state.mapCenter.longitude,
            )

        // Stays null until a real device location has been stored, because
        // doLocationSearchOrDefault never writes the default point into userLocation.
        val userLocation =
            state.userLocation?.let {
                SwiftlyMapViewState.Coordinates(
                    latitude = it.latitude,
                    longitude = it.longitude,
                )
            }

        val swiftlyMapViewState =
            SwiftlyMapViewState(
                coordinates = mapCenter,
                userLocation = userLocation,
                zoom = defaultZoom.toFloat(),
            )
        return swiftlyMapViewState
    }

    @Suppress("LongMethod")
    override suspend fun handleIntent(
        state: StoreMapModelState,
        intent: StoreMapIntent,
    ) {
        // Handles one intent against the state snapshot passed in. Branches that must see later
        // changes read modelState or use the updateState lambda's receiver instead of this
        // snapshot.
        when (intent) {
            is StoreMapIntent.OnMapPinSelected -> updateState { copy(selectedStoreId = intent.storeId) }
            is StoreMapIntent.OnMapPinUnselected ->
                if (state.selectedStoreId == intent.storeId) {
                    // The pin is cleared only if it is still the selected one, so a late unselect
                    // cannot wipe a newer choice. For example, select A, then select B, then an
                    // unselect for A arrives: B stays selected.
                    updateState { copy(selectedStoreId = null) }
                }

            is StoreMapIntent.OnSearchPressed -> updateState { copy(mapState = MapState.Loading) }

            is StoreMapIntent.OnSearchStarted -> updateState { copy(mapState = MapState.Loading) }

            is StoreMapIntent.OnSearchRetryPressed -> {
                // A retry repeats the search only when a device location is known. It re-emits
                // that location as DidReceivedUserLocation. Without one, nothing is sent and
                // mapState keeps its current value.
                if (state.userLocation != null) {
                    handleExternalEvent(
                        StoreMapExternalEvent.DidReceivedUserLocation(
                            location =
                            SwiftlyLatLong(
                                latitude = state.userLocation.latitude,
                                longitude = state.userLocation.longitude,
                            ),
                        ),
                    )
                }
            }

            is StoreMapIntent.OnStoresReceived -> {
                // modelState is read here instead of the state argument, so the latest user
                // location is logged. The event is logged before the stores are put into state.
                viewModelDependencies.telemetryLogger.logEvent(
                    StoreDirectorySearchResult(
                        intent.stores.size,
                        modelState.userLocation?.toLatLongString(),
                        "Location",
                        null,
                    ),
                )
                // Each received result is a new request, so the map frames it even when the stores
                // or the centre are the same as before; the centre moves to the given coordinates.
                updateState {
                    // When the result has no coordinates, the map centre stays where it was.
                    copy(
                        storeRequestId = storeRequestId + 1,
                        stores = intent.stores,
                        mapCenter = intent.coordinates ?: mapCenter,
                        mapState = MapState.Loaded,
                    )
                }
            }

            is StoreMapIntent.OnStorePressed -> handleExternalEvent(StoreMapExternalEvent.DidPressStore(storeId = intent.storeId))
            is StoreMapIntent.OnSetMyStore -> {
                // Before or after sign-in, all branching on the first store selection happens
                // inside setStore.
                setStore(intent.storeId)
            }

            StoreMapIntent.OnNoPermissionsDialogSystemSettingsPressed -> {
                // The dialog is dismissed before the app settings are opened. (The tap is not
                // logged: its analytics event belongs to the PrireTix feature, not in this build.)
                dismissDialog()
                locationPermission.permissionsController.openAppSettings()
            }

            StoreMapIntent.OnNoPermissionsDialogNotNowPressed -> {
                // Only closes the dialog; the permission is not asked for again here.
                dismissDialog()
            }

            StoreMapIntent.OnGotoUsersLocationPressed -> {
                // A denied permission on this path shows the settings dialog, unlike the attach
                // path, which silently falls back to the default point.
                checkPermissionsAndGoToUsersLocation()
            }

            is StoreMapIntent.OnNetworkNotAvailable -> {
                // Failed makes mapViewState show NetworkNotAvailable. Both the toast's action and
                // its dismissal then go through onRetryClick.
                updateState { copy(mapState = MapState.Failed) }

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

    // showFlyers is set synchronously. The three launches run independently, so their state updates
    // may land in any order.
    override fun onAttached(args: Arguments) {
        // The base class's attach handling runs before any state update or launch here.
        super.onAttached(args)

        // The cast throws ClassCastException if the screen is attached with arguments of another
        // type.
        updateState { copy(showFlyers = (args as StoreMapArguments).showFlyers) }
        launchAttached {
            // A granted permission searches around the device location. If that lookup fails,
            // doOnSuccess is skipped and the map keeps its initial centre. A refused permission
            // searches around the configured default point.
            if (locationPermission.request()) {
                fetchUserLocationAndSearch()
            } else {
                doLocationSearchOrDefault()
            }
        }
        launchAttached {
            // The loaded home store feeds the select button texts, the Inactive state and the
            // MyStore icon in mapViewState.
            val usersStore = userHomeStoreInteractor.getUserHomeStore()
            updateState { copy(usersStore = usersStore) }
        }
        // cartHasProducts would be fetched here when ecomm is enabled; the cart is not in this
        // build, so it keeps its default (false).
        launchAttached {
            // Reads the same settings flag that setStore reads again when a store is chosen.
            val isInFirstStoreSelection = isInFirstStoreSelection()
            updateState { copy(isFirstStoreSelection = isInFirstStoreSelection) }
        }
    }

    // A granted permission takes the same path as on attach. A refusal opens a two-button dialog
    // whose confirm button leads to system settings and whose cancel button and dismissal just
    // close it.
    private suspend fun checkPermissionsAndGoToUsersLocation() {
        if (locationPermission.request()) {
            fetchUserLocationAndSearch()
        } else {
            showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    title = viewModelDependencies.stringProvider.string(Strings.location_services_device_title),
                    body = when (viewModelDependencies.appConfigurationProvider.platformConfiguration.platform) {
                        // iOS and all other platforms get different body texts. Both are formatted
                        // with the application name in title case.
                        Platform.IOS -> viewModelDependencies.stringProvider.formatted(
                            Strings.location_services_iOS_body,
                            viewModelDependencies.appConfigurationProvider.packageConfiguration.applicationName.titleCase(),
                        )

                        else ->
                            viewModelDependencies.stringProvider.formatted(
                                Strings.location_services_android_body,
                                viewModelDependencies.appConfigurationProvider.packageConfiguration.applicationName.titleCase(),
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
            // The popup event is logged each time the dialog is shown, after showDialog returns.
            viewModelDependencies.telemetryLogger.logEvent(LocationSettingsPopupView)
        }
    }

    // With no location given, the search and the map centre fall back to the configured default.
    // userLocation is only overwritten by a real location. For example, a null argument at start
    // moves the centre to the default, and userLocation stays null, so retry stays disabled.
    private fun doLocationSearchOrDefault(latLon: SwiftlyLatLong? = null) {
        val latLong =
            latLon ?: defaultMapLocation

        // The search request goes out as an external event before the centre moves in state, and
        // it carries a fresh SwiftlyLatLong built from the chosen point.
        handleExternalEvent(
            StoreMapExternalEvent.DidReceivedUserLocation(
                location =
                SwiftlyLatLong(
                    latitude = latLong.latitude,
                    longitude = latLong.longitude,
                ),
            ),
        )
        updateState {
            copy(
                mapCenter = latLong,
                userLocation = latLon ?: userLocation,
            )
        }
    }

    // Only a successful lookup leads to a search; an error result produces no event and no state
    // change.
    private suspend fun fetchUserLocationAndSearch() {
        currentLocationInteractor
            .getCurrentLocation()
            .doOnSuccess { doLocationSearchOrDefault(it) }
    }

    // Any non-success result, or a success of another result type, counts as not being in the
    // first store selection.
    private suspend fun isInFirstStoreSelection(): Boolean {
        val result =
            settingsInteractor.shouldShowStoreSelectionBeforeLogin().asSuccess()
                as? SettingsInteractor.SettingsResult.ShouldShowScreenResult
        return result?.showScreen ?: false
    }

    // Stores the chosen store and marks the first store selection as done when that selection is
    // active.
    private suspend fun setStore(storeId: String?) {
        // Read once and reused for both the branch and the early return below, so one call sees a
        // single consistent answer.
        val isInFirstStoreSelection = isInFirstStoreSelection()
        // Before sign-in during the first store selection the store is only kept in the settings
        if (!isInFirstStoreSelection || sessionInteractor.getAuthenticationStatus() is AuthenticationStatus.Authenticated) {
            // Outside the first selection, or once signed in, the choice goes to the shopper
            // account through updateSelectedStore.
            updateSelectedStore(storeId = storeId)
        } else {
            // Before sign-in, the id is saved as the pre-login store, and selectedStoreId in state
            // changes only if that save succeeds. The account update and its Loading state are not
            // used on this path.
            settingsInteractor
                .setStoreSelectedBeforeLoginId(storeCardNumber = storeId)
                .doOnSuccess { updateState { copy(selectedStoreId = storeId) } }
        }
        // The result is compared with true, so an error or a null result skips the card login
        // step. The card validation belongs to the identity feature's card login, which is not in
        // this build, so only isSettingStore is reset.
        if (settingsInteractor.getIsInAppCardLoginFlow().asSuccess() == true) {
            updateState { copy(isSettingStore = false) }
        }
        // Outside the first selection the work ends here, so the done flag and the before-auth
        // event are never touched.
        if (!isInFirstStoreSelection) {
            return
        }
        // This is marked done whether or not the store update above succeeded.
        settingsInteractor.setStoreSelectionBeforeLoginDone()

        // The before-auth event is raised only when the configuration requires a store before
        // sign-in.
        if (viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
            handleExternalEvent(StoreMapExternalEvent.DidSelectedStoreBeforeAuth)
        }
    }

    // Logs the set-default event, then keeps isSettingStore true while the account update runs,
    // which turns every select button to Loading. Both success and error reset the flag, so the
    // buttons never stay stuck.
    internal suspend fun updateSelectedStore(storeId: String?) {
        viewModelDependencies.telemetryLogger.logEvent(
            StoreDirectorySetDefault(null),
        )
        updateState { copy(isSettingStore = true) }
        // The shopping cart would be cleared here when ecomm is enabled and it has products; the
        // cart is not in this build.

        shopperAccountInteractor
            .updateSelectedStore(storeId = storeId)
            .doOnSuccess { updateState { copy(isSettingStore = false) } }
            .doOnError { updateState { copy(isSettingStore = false) } }
    }

    // Both the toast's action and its dismissal hide it and retry the search.
    private fun onRetryClick() {
        // The toast is removed before the retry intent is sent, so a retry that fails again can
        // show a new toast.
        updateState { copy(commonState = commonState.copy(toast = null)) }
        onIntent(StoreMapIntent.OnSearchRetryPressed)
    }

    // The dialog's confirm button is routed through the intent flow, so dismissing and opening
    // settings happen inside handleIntent.
    private fun onPermissionDialogConfirmed() = onIntent(StoreMapIntent.OnNoPermissionsDialogSystemSettingsPressed)

    private fun onPermissionDialogDismissed() = onIntent(StoreMapIntent.OnNoPermissionsDialogNotNowPressed)

    // Routed as an intent so the move to Unknown happens in handleIntent like every other state
    // change.
    private fun onDismissEmptyMessage() = onIntent(StoreMapIntent.OnDismissEmptyMessage)

    // Any toast already shown is replaced, not queued.
    internal fun showToastAlert(viewState: ToastAlertViewState) =
        updateState { copy(commonState = commonState.copy(toast = viewState)) }

    // Asks for location permissions only once, then moves the map to the user's location.
    private fun checkLocationPermissions() {
        // The requested flag is written before the permission check runs, so the prompt is offered
        // at most once even if the user refuses it.
        launchAttached {
            settingsInteractor.storeLocatorPermissions
                .shouldRequestLocationPermissionsOnStoreLocatorMap()
                .doOnSuccess { success ->
                    if (success) {
                        settingsInteractor.storeLocatorPermissions
                            .setRequestedLocationPermissionsOnStoreLocatorMap()
                        checkPermissionsAndGoToUsersLocation()
                    }
                }
        }
    }

    // Holds all screen state that mapViewState reads. storeRequestId only grows, mapCenter is
    // never null, and userLocation holds only real device locations.
    public data class StoreMapModelState(
        val storeRequestId: Int,
        val stores: List<StoreSummary>,
        val selectedStoreId: String?,
        val usersStore: StoreDetailV2?,
        val userLocation: SwiftlyLatLong?,
        val mapCenter: SwiftlyLatLong,
        val isSettingStore: Boolean,
        val cartHasProducts: Boolean,
        val mapState: MapState,
        val showFlyers: Boolean,
        val isFirstStoreSelection: Boolean,
        val defaultZoom: Int,
        override val commonState: CommonState,
    ) : StateCommon {
        /**
         * Lets the shared MVI code swap in a new commonState, such as a toast or dialog, without
         * knowing the other fields.
         */
        override fun copyCommon(commonState: CommonState): StateCommon {
            return this.copy(commonState = commonState)
        }
    }

    // Builds the state that exists before onAttached runs, from the same configuration the view
    // model reads for its fallback point and zoom.
    public class StoreMapModelStateFactory(
        private val storeLocatorConfiguration: StoreLocatorConfiguration,
    ) : ModelStateFactory {
        /**
         * The map starts at the configured default point with mapState Initialized, which renders
         * as Normal. storeRequestId starts at 0, so the first result becomes 1. showFlyers is true
         * until the attach arguments overwrite it.
         */
        public override fun initialModelState(): StoreMapModelState = StoreMapModelState(
            storeRequestId = 0,
            stores = emptyList(),
            selectedStoreId = "",
            usersStore = null,
            userLocation = null,
            mapCenter = SwiftlyLatLong(
                latitude = storeLocatorConfiguration.defaultLatitude,
                longitude = storeLocatorConfiguration.defaultLongitude,
            ),
            isSettingStore = false,
            cartHasProducts = false,
            mapState = MapState.Initialized,
            showFlyers = true,
            isFirstStoreSelection = false,
            defaultZoom = storeLocatorConfiguration.initialZoom,
            commonState = CommonState(),
        )
    }
}
