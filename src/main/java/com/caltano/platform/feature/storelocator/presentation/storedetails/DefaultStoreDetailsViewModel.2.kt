package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.domain.auth.AuthenticationStatus.Anonymous
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsResult.ShouldShowScreenResult
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreOpenState
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.cart.presentation.mapper.emptyYourCartDialogViewState
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidAskForDirections
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidAskForPhoneCall
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidClickWeeklyAds
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidPressBack
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidSelectedStoreBeforeAuth
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsExternalEvent.DidSkip
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnBackPress
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnContactMethodTapped
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnDirectionsButtonTapped
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnSkipCancelled
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnSkipConfirmed
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnSkipPressed
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnStoreDepartmentTimetableTapped
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnStoreTimetableTapped
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnUpdateMyStore
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnUpdateMyStoreButtonTapped
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent.OnWeeklyAdsButtonTapped
import com.caltano.platform.feature.storelocator.presentation.util.getStoreNowOpenState
import com.caltano.platform.feature.storelocator.presentation.util.getYesterdayDayOfWeek
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState.Error
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.StoreHoursDayInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.priretix.presentation.api.util.getSwiftlyAddressItemStatus
import com.caltano.platform.ui.priretix.presentation.api.util.mapToStoreAddressString
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter

import java.time.DayOfWeek

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Suppress("LongParameterList")
internal class DefaultStoreDetailsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val systemTimeProvider: SystemTimeProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cartInteractor: CartInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val languageFormatter: AndroidLanguageFormatter
) : BaseSwiftlyMviModel<StoreDetailsViewState, StoreDetailsIntent, StoreDetailsModelState, StoreDetailsExternalEvent, StoreDetailsExternalAction>(
    singleThreadDispatcher,
    StoreDetailsModelStateFactory,
    viewModelDependencies
), StoreDetailsViewModel {

    override fun mapViewState(currentState: StoreDetailsModelState): StoreDetailsViewState {
        return currentState.userHomeStore?.let { userHomeStore ->
            val commonStateViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
            val commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = storeDetailInteractor.getStoreNameText(
                        userHomeStore.storeNumber,
                        userHomeStore.storeLocation.address
                    ),
                    alwaysCentered = true,
                    onLeadingContentClick = { onBackButtonClick() },
                    trailingContents = if (currentState.shouldShowSkipButton && viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
                        val skipButtonLabel = viewModelDependencies.stringProvider.string(
                            Strings.common_skip
                        )
                        listOf(
                            TopBarTrailingContent.Text(
                                text = skipButtonLabel,
                                onClick = ::onActionSkipPressed
                            )
                        )
                    } else {
                        null
                    }
                )
            )
            val mapViewState = SwiftlyMapViewState(
                coordinates = SwiftlyMapViewState.Coordinates(
                    latitude = userHomeStore.storeLocation.location.latitude,
                    longitude = userHomeStore.storeLocation.location.longitude
                )
            )
            val directionsButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Directions,
                        iconOrientation = SwiftlyIconOrientation.Leading
                    ),
                    text = viewModelDependencies.stringProvider.string(
                        Strings.store_details_screen_button_directions
                    )
                ),
                style = SwiftlyButtonStyle.Secondary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                width = SwiftlyButtonWidth.Hug
            )
            val headlineViewState = SwiftlyTextViewState(
                tag = userHomeStore.storeNumber,
                text = SemanticText.Raw(userHomeStore.storeNumber),
                typography = SemanticTypography.TitleLargeSemibold,
                textColor = SemanticColor.LayoutOnSurface
            )
            val storeAddressViewState = if (isStoreLocatorUpdatesEnabled()) {
                val address = userHomeStore.storeLocation.mapToStoreAddressString()
                val currentTime = systemTimeProvider.now(true).toLocalDateTime(userHomeStore.storeLocation.timeZone)
                SwiftlyAddressItemViewState(
                    itemId = "StoreDetails.address",
                    headline = "",
                    status = userHomeStore.operationalHours.hours.getStoreNowOpenState(currentTime)
                        .getSwiftlyAddressItemStatus(viewModelDependencies.stringProvider),
                    address = address
                )
            } else {
                null
            }
            val storeStatus = "${userHomeStore.storeLocation.city}, " +
                "${userHomeStore.storeLocation.state} " +
                userHomeStore.storeLocation.postalCode
            val hideHoursTimeTableButtonText = viewModelDependencies.stringProvider
                .string(
                    Strings.store_details_screen_store_timetable_hide_hours
                )
            val showHoursTimeTableButtonText = viewModelDependencies.stringProvider
                .string(
                    Strings.store_details_screen_store_timetable_see_hours
                )
            val timetableViewState = getStoreHoursViewState(
                userHomeStore.storeLocation.timeZone,
                userHomeStore.operationalHours,
                hideHoursTimeTableButtonText,
                showHoursTimeTableButtonText,
                currentState.isTimetableOpen,
                null,
                callback = { onIntent(OnStoreTimetableTapped) }
            )

            val departmentsViewState = if (isStoreLocatorUpdatesEnabled()) {
                userHomeStore.departments.map { department ->
                    getStoreHoursViewState(
                        userHomeStore.storeLocation.timeZone,
                        department.operationalHours,
                        viewModelDependencies.stringProvider.formatted(Strings.store_details_screen_department_hide_hours, department.department),
                        viewModelDependencies.stringProvider.formatted(Strings.store_details_screen_department_timetable_see_hours, department.department),
                        modelState.selectedDepartments.contains(department.department),
                        department.department,
                        callback = { onIntent(OnStoreDepartmentTimetableTapped(department.department)) }
                    )
                }
            } else {
                null
            }

            val contactsViewState = userHomeStore.phoneNumbers.map { phoneNumber ->
                StoreDetailsViewState.ContactInformationViewState(
                    icon = SemanticIcon.Phone,
                    label = phoneNumber.label,
                    value = phoneNumberFormatter.formatPhoneNumber(phoneNumber.number)
                )
            }

            val languagesViewState = if (isStoreLocatorUpdatesEnabled()) {
                getStoreMoreInfoViewState(
                    tag = "StoreDetails.languages",
                    headlineTextValue = Strings.store_details_languages,
                    headlineIcon = null,
                    headlineBodyValue = userHomeStore.languages.joinToString(separator = ", ") { languageFormatter.format(it) }
                )
            } else {
                null
            }

            val paymentMethodsViewState = if (isStoreLocatorUpdatesEnabled()) {
                getStoreMoreInfoViewState(
                    tag = "StoreDetails.payments",
                    headlineTextValue = Strings.store_details_payment_methods,
                    headlineIcon = SemanticIcon.PaymentMethods,
                    headlineBodyValue = userHomeStore.paymentMethods.joinToString(separator = ", ")
                )
            } else {
                null
            }

            val amenitiesViewState = if (userHomeStore.amenities.isNotEmpty()) {
                val headline = viewModelDependencies.stringProvider
                    .string(
                        Strings.store_details_screen_amenities
                    )
                StoreDetailsViewState.MoreInfoViewState(
                    headline = headline,
                    body = userHomeStore.amenities.joinToString(", ")
                )
            } else {
                null
            }

            val waysToShopViewState = getStoreMoreInfoViewState(
                tag = "StoreMoreInfo.WaysToShop",
                headlineTextValue = Strings.store_details_ways_to_shop,
                headlineIcon = SemanticIcon.Shop,
                headlineBodyValue = userHomeStore.serviceOptions.joinToString(separator = ", ") { viewModelDependencies.stringProvider.string(it) }
            )

            val weeklyCircularButtonViewState = takeIf { currentState.isJsModelWeeklyAdsEnabled }?.run {
                val buttonText = viewModelDependencies.stringProvider.string(
                    Strings.store_details_screen_button_weekly_adds
                )
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(buttonText),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall
                )
            }

            val buttonViewState = when {
                currentState.userRequestingUpdateMyStore -> {
                    val buttonText = viewModelDependencies.stringProvider.string(
                        Strings.store_details_screen_button_update_my_store
                    )
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.IconWithText(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Refresh,
                                iconOrientation = SwiftlyIconOrientation.Leading
                            ),
                            text = buttonText
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Loading,
                        height = SwiftlyButtonHeight.Tall
                    )
                }

                currentState.isCurrentStoreAUserHomeStore -> {
                    val buttonText = viewModelDependencies.stringProvider.string(
                        Strings.store_details_screen_button_my_store
                    )
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(buttonText),
                        style = SwiftlyButtonStyle.Secondary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall
                    )
                }

                currentState.isUserHomeStoreUpdated -> {
                    val buttonText = viewModelDependencies.stringProvider.string(
                        Strings.store_details_screen_button_update_my_store
                    )
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(buttonText),
                        style = SwiftlyButtonStyle.Secondary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall
                    )
                }

                else -> {
                    val buttonText = viewModelDependencies.stringProvider.string(
                        Strings.store_details_screen_button_set_as_my_store
                    )
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(buttonText),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall
                    )
                }
            }
            val unauthenticatedViewState = currentState.unauthenticatedReason?.let {
                when (it) {
                    UnauthenticatedReason.InvalidSkipLogin -> {
                        Error(
                            title = viewModelDependencies.stringProvider
                                .string(Strings.identity_skip_auth_api_error_title),
                            text = viewModelDependencies.stringProvider
                                .string(Strings.identity_skip_auth_api_error_description)
                        )
                    }
                    UnauthenticatedReason.NetworkError -> {
                        Error(
                            title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                            leadingIcon = SemanticIcon.NoWifi
                        )
                    }
                    else -> null
                }
            }
            StoreDetailsViewState(
                commonViewState = commonStateViewState,
                screenViewState = commonScreenViewState,
                mapViewState = mapViewState,
                showMapLoading = currentState.isCurrentStoreAUserHomeStore,
                directionsButtonViewState = directionsButtonViewState,
                headlineViewState = headlineViewState,
                hours = storeAddressViewState,
                location = userHomeStore.storeNumber,
                address = userHomeStore.storeLocation.address,
                status = storeStatus,
                timetableViewState = timetableViewState,
                departmentViewState = departmentsViewState,
                contacts = contactsViewState,
                languagesViewState = languagesViewState,
                paymentsViewState = paymentMethodsViewState,
                amenitiesViewState = amenitiesViewState,
                waysToShopViewState = waysToShopViewState,
                circularButtonViewState = weeklyCircularButtonViewState,
                buttonViewState = buttonViewState,
                unauthenticatedViewState = unauthenticatedViewState
            )
        } ?: StoreDetailsViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            screenViewState = CommonScreenViewState(),
            mapViewState = SwiftlyMapViewState(
                coordinates = SwiftlyMapViewState.Coordinates(
                    // No store is loaded yet, so the map is centered on the US.
                    latitude = 37.0902,
                    longitude = -95.7129
                )
            ),
            showMapLoading = false,
            directionsButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Directions,
                        iconOrientation = SwiftlyIconOrientation.Leading
                    ),
                    text = ""
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall
            ),
            headlineViewState = null,
            hours = null,
            location = "",
            address = "",
            status = "",
            timetableViewState = null,
            departmentViewState = null,
            contacts = emptyList(),
            languagesViewState = null,
            paymentsViewState = null,
            amenitiesViewState = null,
            waysToShopViewState = null,
            circularButtonViewState = null,
            buttonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(text = ""),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall
            ),
            unauthenticatedViewState = null
        )
    }

    private fun getStoreHoursViewState(
        timeZone: TimeZone,
        operationalHours: OperationalHours,
        hideHoursTimeTableButtonText: String,
        showHoursTimeTableButtonText: String,
        isTimeTableOpen: Boolean,
        sectionId: String?,
        callback: (String) -> Unit
    ): SwiftlyStoreHoursViewState {
        val currentTime = systemTimeProvider.now(true).toLocalDateTime(timeZone)
        val openUntil: String
        var openStatus = StoreStatus.Closed
        var today = currentTime.dayOfWeek
        val now = systemTimeProvider.now(true).toLocalDateTime(timeZone)
        val storeNowOpenState = operationalHours.hours.getStoreNowOpenState(now)
        // open states are matched by their declaration order
        when (storeNowOpenState.ordinal) {
            0, 1 -> {
                // For yesterday, take yesterday's hours and print Open until
                // the shown time
                if (storeNowOpenState == StoreOpenState.OpenNowWithinYesterdaysTime) {
                    today = currentTime.getYesterdayDayOfWeek()
                        ?: currentTime.dayOfWeek
                }
                openStatus = StoreStatus.Open
                val operationalCloseTime = operationalHours.hours[today]?.closing
                var timeHours = operationalCloseTime?.let {
                    dateFormatter.formatTime(LocalTime.parse(it))
                }
                if (timeHours == null) {
                    timeHours = ""
                }
                openUntil = if (sectionId != null) {
                    viewModelDependencies.stringProvider.formatted(
                        Strings.store_details_screen_department_timetable_open,
                        sectionId,
                        timeHours
                    )
                } else {
                    viewModelDependencies.stringProvider.formatted(
                        Strings.store_details_screen_store_timetable_open,
                        timeHours
                    )
                }
            }

            2 -> {
                openUntil = viewModelDependencies.stringProvider.formatted(
                    Strings.store_locator_search_store_open_24_hours
                )
                openStatus = StoreStatus.Open
            }

            3 -> {
                openUntil = viewModelDependencies.stringProvider
                    .formatted(
                        Strings.store_locator_search_store_closing_soon
                    )
                openStatus = StoreStatus.Open
            }

            4 -> {
                openUntil = if (sectionId != null) {
                    viewModelDependencies.stringProvider.formatted(
                        Strings.store_details_screen_department_closed,
                        sectionId
                    )
                } else {
                    viewModelDependencies.stringProvider.formatted(
                        Strings.store_details_screen_store_timetable_closed
                    )
                }
            }

            5 -> {
                openUntil = viewModelDependencies.stringProvider
                    .formatted(
                        Strings.store_locator_search_store_closed_all_day
                    )
            }

            else -> {
                openUntil = ""
            }
        }
        val buttonText = if (isTimeTableOpen) hideHoursTimeTableButtonText else showHoursTimeTableButtonText

        val timetableViewStateLabel = SwiftlyRowViewState.MultiLineLargeLabel(
            text = openUntil,
            textColor = when (openStatus) {
                StoreStatus.Open -> SemanticColor.AdditionalSuccess
                StoreStatus.Closed -> SemanticColor.AdditionalFail
            },
            buttonText = buttonText,
            arrowIcon = if (isTimeTableOpen) SwiftlyRowArrowIcon.Up else SwiftlyRowArrowIcon.Down,
            onButtonTap = callback
        )

        val timetableLabels = operationalHours.hours.map {
            StoreHoursDayInfo(
                dayLabel = viewModelDependencies.stringProvider.string(
                    when (it.key) {
                        DayOfWeek.SUNDAY -> Strings.store_details_screen_timetable_sunday
                        DayOfWeek.MONDAY -> Strings.store_details_screen_timetable_monday
                        DayOfWeek.TUESDAY -> Strings.store_details_screen_timetable_tuesday
                        DayOfWeek.WEDNESDAY -> Strings.store_details_screen_timetable_wednesday
                        DayOfWeek.THURSDAY -> Strings.store_details_screen_timetable_thursday
                        DayOfWeek.FRIDAY -> Strings.store_details_screen_timetable_friday
                        DayOfWeek.SATURDAY -> Strings.store_details_screen_timetable_saturday
                        else -> Strings.store_details_screen_timetable_unknown
                    }
                ),
                // daily statuses are matched by their declaration order
                dayLabelInfo = when (it.value.status.ordinal) {
                    0 -> {
                        val openTime = it.value.opening
                        val closeTime = it.value.closing
                        if (openTime != null && closeTime != null) {
                            "${dateFormatter.formatTime(LocalTime.parse(openTime))} - " +
                                dateFormatter.formatTime(LocalTime.parse(closeTime))
                        } else {
                            ""
                        }
                    }
                    1 -> {
                        viewModelDependencies.stringProvider.string(
                            Strings.store_locator_search_store_closed_all_day
                        )
                    }
                    2 -> {
                        viewModelDependencies.stringProvider
                            .formatted(
                                Strings.store_locator_search_store_open_24_hours
                            )
                    }
                    3 -> {
                        ""
                    }
                    else -> throw NoWhenBranchMatchedException()
                },
                isCurrentDay = it.key == currentTime.dayOfWeek
            )
        }

        return SwiftlyStoreHoursViewState(
            tag = sectionId ?: "storeHoursViewState",
            label = timetableViewStateLabel,
            status = openStatus,
            timetable = timetableLabels,
            isTimetableOrDepartmentsOpen = isTimeTableOpen
        )
    }

    private suspend fun isInFirstStoreSelection(): Boolean =
        (settingsInteractor.shouldShowStoreSelectionBeforeLogin().asSuccess() as? ShouldShowScreenResult)
            ?.shouldShow ?: false

    private fun getStoreMoreInfoViewState(
        tag: String,
        headlineTextValue: Strings,
        headlineIcon: SemanticIcon?,
        headlineBodyValue: String
    ): StoreDetailsViewState.StoreMoreInfoViewState? {
        return if (headlineBodyValue.isNotEmpty()) {
            StoreDetailsViewState.StoreMoreInfoViewState(
                headlineViewState = SwiftlyHeadlineViewState.Simple(
                    tag = tag,
                    text = SemanticText.Res(headlineTextValue),
                    icon = headlineIcon
                ),
                bodyViewState = SwiftlyTextViewState(
                    text = SemanticText.Raw(headlineBodyValue),
                    typography = SemanticTypography.BodyRegular,
                    textColor = SemanticColor.LayoutOnSurface
                )
            )
        } else {
            null
        }
    }

    private fun isStoreLocatorUpdatesEnabled(): Boolean {
        return (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).prireTixConfiguration.storeLocatorUpdatesEnabled
    }

    private suspend fun handleStoreSelected(state: StoreDetailsModelState) {
        val wasInFirstSelection = isInFirstStoreSelection()
        if (!wasInFirstSelection || (sessionInteractor.authenticationStatus as? Authenticated) != null) {
            updateSelectedStore(state.storeId)
        } else {
            settingsInteractor.setStoreSelectedBeforeLoginId(state.storeId).doOnSuccess {
            }
        }
        val isInAppCardLoginFlow = settingsInteractor.getIsInAppCardLoginFlow().asSuccess() ?: false
        if (isInAppCardLoginFlow) {
            shopperAccountInteractor.validateAndLoginWithStoreSelected(
                storeId = state.storeId
            )
                .doOnSuccess {
                }
                .doOnError {
                }
        }
        if (wasInFirstSelection) {
            settingsInteractor.setStoreSelectionBeforeLoginDone()
            if (viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
                handleExternalEvent(DidSelectedStoreBeforeAuth)
            }
        }
    }

    private suspend fun updateSelectedStore(storeId: String) {
        updateState { copy(requestInFlight = true) }

        if (cartInteractor.isEcommEnabled() && modelState.showEcommUI) {
            cartInteractor.deleteShoppingCartItems()
        }

        shopperAccountInteractor
            .getShopperAccount()
            .flatMapSuccess {
                // save the user's home store
                userHomeStoreInteractor.updateUserHomeStore(storeId)
            }
    }

    private suspend fun onSkipConfirmed() {
        updateState { copy(requestInFlight = true) }

        dismissDialog()

        when (val authenticationStatus = sessionInteractor.setAnonymous()) {
            is Anonymous -> {
                // sync pre-selected store
                shopperAccountInteractor.syncPreSelectedStore()
                viewModelDependencies.logger.logEvent(AuthSkip)
                // mark that the user has completed the preselected store flow
                settingsInteractor.setStoreSelectionBeforeLoginDone()
                settingsInteractor.setAppCardLoginFlowVerificationId(null)
                updateState {
                    copy(
                        requestInFlight = false,
                        unauthenticatedReason = null,
                        userRequestingSkip = false,
                        shouldShowSkipButton = false
                    )
                }
                handleExternalEvent(DidSkip)
            }

            is Unauthenticated -> {
                updateState {
                    copy(
                        unauthenticatedReason = authenticationStatus.reason,
                        requestInFlight = false,
                        userRequestingSkip = false
                    )
                }
            }

            else -> updateState {
                copy(
                    requestInFlight = false,
                    userRequestingSkip = false,
                    hasWarningError = true
                )
            }
        }
    }

    // region Common intent handlers
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is OnBackPressed -> {
                handleExternalEvent(DidPressBack)
            }
            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(viewState: StoreDetailsModelState, intent: StoreDetailsIntent) {
        when (intent) {
            is OnContactMethodTapped -> {
                val phoneSchema = "tel:" + intent.phoneNumber
                handleExternalEvent(DidAskForPhoneCall(phoneSchema))
            }

            OnDirectionsButtonTapped -> {
                modelState.userHomeStore?.let { userHomeStore ->
                    val location = userHomeStore.storeLocation.location
                    handleExternalEvent(
                        DidAskForDirections(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    )
                }
            }

            OnUpdateMyStoreButtonTapped -> {
                onIntent(OnUpdateMyStore)
            }

            is OnStoreDepartmentTimetableTapped -> {
                val selectedDepartment = intent.departmentName
                val newSelectedDepartments = modelState.selectedDepartments.toMutableList()
                if (newSelectedDepartments.contains(selectedDepartment)) {
                    newSelectedDepartments.remove(selectedDepartment)
                } else {
                    newSelectedDepartments.add(selectedDepartment)
                }
                updateState { copy(selectedDepartments = newSelectedDepartments.toList()) }
            }

            OnStoreTimetableTapped -> {
                updateState { copy(isTimetableOpen = !isTimetableOpen) }
            }

            OnWeeklyAdsButtonTapped -> {
                handleExternalEvent(DidClickWeeklyAds(userHomeStoreId = viewState.storeId))
            }

            OnBackPress -> {
                handleExternalEvent(DidPressBack)
            }

            OnUpdateMyStore -> {
                if (viewState.isCurrentStoreAUserHomeStore || viewState.userRequestingUpdateMyStore) {
                    return
                } else if (modelState.showEcommUI) {
                    viewModelDependencies.run {
                        showDialog(
                            emptyYourCartDialogViewState(
                                stringProvider = stringProvider,
                                onDismissBlock = {
                                    dismissDialog()
                                },
                                onActionBlock = {
                                    onUpdateMyStoreButtonTapped()
                                }
                            )
                        )
                    }
                } else {
                    handleStoreSelected(viewState)
                }
            }

            is OnSkipPressed -> {
                updateState { copy(userRequestingSkip = true) }
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = viewModelDependencies.stringProvider.string(
                            Strings.identity_skip_confirmation_title
                        ),
                        text = viewModelDependencies.stringProvider.string(
                            Strings.identity_skip_confirmation_text
                        ),
                        buttons = ModalButtonViewState.defaultButtons(
                            declineText = viewModelDependencies.stringProvider.string(
                                Strings.common_cancel
                            ),
                            approveText = viewModelDependencies.stringProvider.string(
                                Strings.common_skip
                            ),
                            restoreUI = ::onActionSkipDismissed,
                            onAuthFlowCompletion = ::onActionSkipConfirmed
                        ),
                        onDismissAction = ::onActionSkipDismissed
                    )
                )
            }

            is OnSkipCancelled -> {
                dismissDialog()
            }

            is OnSkipConfirmed -> onSkipConfirmed()
        }
    }

    // endregion

    override suspend fun loadData(fromSilentRefresh: Boolean) = run {
        val isFirstSelection = isInFirstStoreSelection()
        updateState {
            copy(isFirstSelection = isFirstSelection)
        }
        val selectedStoreId = modelState.storeId
        storeDetailInteractor.getStoreDetailV2(selectedStoreId)
            .doOnSuccess { storeDetail: StoreDetailV2 ->
                updateState {
                    copy(userHomeStore = storeDetail)
                }
            }
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            loadData()
        }
    }

    override fun onAttached(args: StoreDetailsArguments) {
        super.onAttached(args)
        updateState { copy(storeDetailsArguments = args) }
        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                updateState { copy(showEcommUI = true) }
            }
        }
    }
}
