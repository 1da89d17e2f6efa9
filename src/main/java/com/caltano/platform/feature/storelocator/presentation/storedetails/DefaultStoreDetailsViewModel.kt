/*
 * Runs the store details screen: it loads one store's details, turns them into a view state, and
 * handles the shopper's taps on that screen. onAttached records the store id from the arguments
 * and starts following the shopper's home store. onActive reloads the store's details and the
 * first-selection flags each time the screen becomes active. Every change goes through updateState
 * into one StoreDetailsModelState, and mapViewState rebuilds the whole screen from it, using the
 * store's time zone for open or closed text. Taps either change that state, set the home store or
 * start an anonymous session, or leave the screen as StoreDetailsExternalEvent values for the host
 * to act on.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.domain.auth.AuthenticationStatus.Anonymous
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsResult.ShouldShowScreenResult
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreLocation
import com.caltano.platform.domain.store.model.StoreOpenState
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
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
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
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
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import java.time.DayOfWeek
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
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
    private val sessionInteractor: DefaultSessionInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val languageFormatter: AndroidLanguageFormatter,
    private val dateFormatter: MultiplatformDateTimeFormatter
) : BaseSwiftlyMviModel<DefaultStoreDetailsViewModel.StoreDetailsModelState, StoreDetailsArguments, StoreDetailsIntent, StoreDetailsViewState, StoreDetailsExternalEvent>(
    singleThreadDispatcher,
    StoreDetailsModelStateFactory,
    viewModelDependencies
), StoreDetailsViewModel {

    /**
     * The screen's whole model state. storeDetails stays null until the load succeeds, and
     * mapViewState shows a blank placeholder while it is null. expandedDepartments holds the names
     * of the departments whose hours are open. settingStore and isSettingUpAnonymous mark work
     * that is still running. isStoreMyStore and doesUserHaveAStore come from the home-store flow.
     * skipFailedWithUnauthenticatedReason keeps the last reason a skip was refused, so the screen
     * can show it.
     */
    data class StoreDetailsModelState(
        val storeId: String,
        val storeDetails: StoreDetailV2?,
        val storeTimetableExpanded: Boolean,
        val storeDepartments: List<StoreDepartment>,
        val expandedDepartments: List<String>,
        val settingStore: Boolean,
        val isStoreMyStore: Boolean,
        val doesUserHaveAStore: Boolean,
        val cartHasProducts: Boolean,
        val canSkipToAnonymous: Boolean,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val isSettingUpAnonymous: Boolean,
        val isInFirstStoreSelection: Boolean,
        val showFlyers: Boolean,
        override val commonState: CommonState
    ) : StateCommon {
        /**
         * Lets the base model replace only the shared part of the state, such as toasts and
         * dialogs, and keep every screen field as it was.
         */
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    /**
     * storeId starts empty and is filled in by onAttached. The store timetable starts expanded,
     * and the weekly ads button starts on until the arguments say otherwise.
     */
    object StoreDetailsModelStateFactory : ModelStateFactory {
        override fun initialModelState(
        ) = StoreDetailsModelState(
            storeId = "",
            storeDetails = null,
            storeDepartments = listOf(),
            expandedDepartments = listOf(),
            storeTimetableExpanded = true,
            settingStore = false,
            isStoreMyStore = false,
            doesUserHaveAStore = false,
            cartHasProducts = false,
            canSkipToAnonymous = false,
            skipFailedWithUnauthenticatedReason = null,
            isSettingUpAnonymous = false,
            isInFirstStoreSelection = false,
            commonState = CommonState(),
            showFlyers = true
        )
    }

    // Pushes every emitted home store detail into the model state.
    inner class StoreDetailsCollector : FlowCollector<StoreDetailV2?> {

        /**
         * Both flags come from the latest home store. If the home store's id is "42" and this
         * screen shows "42", then isStoreMyStore is true. If the home store is null, both flags
         * are false, because a null id never equals storeId.
         */
        override suspend fun emit(value: StoreDetailV2?) {
            updateState { copy(isStoreMyStore = value?.id == storeId, doesUserHaveAStore = value != null) }
        }
    }

    /**
     * Saves a loaded store and its departments in one update, so the department hours always
     * belong to the store on screen.
     */
    inner class StoreDetailsLoadedHandler {

        fun handle(storeDetails: StoreDetailV2) {
            updateState { copy(storeDetails = storeDetails, storeDepartments = storeDetails.departments) }
        }

    }

    /**
     * Shows the generic error toast with a subtitle, through commonState. Loading, setting the
     * store and skipping all share it.
     */
    inner class ErrorToastHandler {

        suspend fun handle() {
            updateState {
                copy(commonState = commonState.copy(toast = ToastAlertViewState.Error(
                    message = viewModelDependencies.stringProvider.string(
                        Strings.common_error
                    ),
                    subTitleMessage = viewModelDependencies.stringProvider.string(
                        Strings.common_error_subtitle
                    )
                )))
            }
        }
    }

    /**
     * Collects the home-store flow for as long as the coroutine started in onAttached runs. Each
     * value it emits updates the "my store" flags.
     */
    inner class ActiveStoreDetailsCollector {

        suspend fun collectStoreDetails() = userHomeStoreInteractor.invoke()
            .collect(StoreDetailsCollector())

    }


    /**
     * Builds the screen from the state alone, plus the current time. With no storeDetails it
     * returns a placeholder: empty texts, no sections, and a map centered on the US. With
     * storeDetails it builds every section. Several sections also depend on the
     * store-locator-updates flag or on empty data. The open status is read from the clock on each
     * call, so the same state can map to different text later.
     */
    override fun mapViewState(currentState: StoreDetailsModelState): StoreDetailsViewState {
        return currentState.storeDetails?.let { userHomeStore ->
            val commonStateViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
            val commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = storeDetailInteractor.getStoreNameText(
                        userHomeStore.name,
                        userHomeStore.storeLocation.address
                    ),
                    alwaysCentered = true,
                    onBackClick = { onBackButtonClick() },
                    trailingContent = if (currentState.canSkipToAnonymous && viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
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
                height = SwiftlyButtonHeight.Tall
            )
            val headlineViewState = SwiftlyTextViewState(
                id = userHomeStore.storeNumber,
                text = SemanticText.Raw(userHomeStore.name),
                typography = SemanticTypography.TitleLargeSemibold,
                color = SemanticColor.LayoutOnSurface
            )
            // The one-line address item with its open-now status is built only when the
            // store-locator-updates flag is on. The departments, languages and payment sections
            // below use the same flag. The status uses the current time in the store's own time
            // zone.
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
            // Second address line. For example, city Austin, state TX and postal code 78701 give
            // "Austin, TX 78701".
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
            // The store-wide timetable passes a null section id. That selects the store strings
            // instead of the department strings and gives the view the default tag. Tapping it
            // flips storeTimetableExpanded.
            val timetableViewState = getStoreHoursViewState(
                userHomeStore.storeLocation.timeZone,
                userHomeStore.operationalHours,
                hideHoursTimeTableButtonText,
                showHoursTimeTableButtonText,
                currentState.storeTimetableExpanded,
                null,
                callback = { onIntent(OnStoreTimetableTapped) }
            )

            // One hours block per department. The department name serves as the section id, as the
            // "Closed" and "Open until" text argument, and as the key in expandedDepartments. Two
            // departments with the same name would therefore open and close together.
            val departmentsViewState = if (isStoreLocatorUpdatesEnabled()) {
                userHomeStore.departments.map { department ->
                    getStoreHoursViewState(
                        userHomeStore.storeLocation.timeZone,
                        department.operationalHours,
                        viewModelDependencies.stringProvider.formatted(Strings.store_details_screen_department_hide_hours, department.department),
                        viewModelDependencies.stringProvider.formatted(Strings.store_details_screen_department_timetable_see_hours, department.department),
                        currentState.expandedDepartments.contains(department.department),
                        department.department,
                        callback = { onIntent(OnStoreDepartmentTimetableTapped(department.department)) }
                    )
                }
            } else {
                null
            }

            // One contact row per phone number. The shown value is the formatted number, and the
            // same label and icon are used for every row.
            val contactsViewState = userHomeStore.phoneNumbers.map { phoneNumber ->
                StoreDetailsViewState.ContactInformationViewState(
                    icon = SemanticIcon.Phone,
                    method = viewModelDependencies.stringProvider.string(Strings.store_details_screen_contact_phone),
                    value = phoneNumberFormatter.formatPhoneNumber(phoneNumber)
                )
            }

            // Language codes are formatted for display and joined with ", ", so two languages give
            // "A, B". getStoreMoreInfoViewState drops the section when the joined text is empty,
            // which happens when the store has no languages.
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

            // Payment methods are joined as they come, without formatting. The section is dropped
            // when the store lists none.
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

            // Amenities use the simpler title-and-text state, not the headline form, and appear
            // only when the list has at least one entry.
            val amenitiesViewState = if (userHomeStore.amenities.isNotEmpty()) {
                val headline = viewModelDependencies.stringProvider
                    .string(
                        Strings.store_details_screen_amenities
                    )
                StoreDetailsViewState.MoreInfoViewState(
                    title = headline,
                    info = userHomeStore.amenities.joinToString(", ")
                )
            } else {
                null
            }

            val waysToShopViewState = getStoreMoreInfoViewState(
                tag = "StoreMoreInfo.WaysToShop",
                headlineTextValue = Strings.store_details_ways_to_shop,
                headlineIcon = SemanticIcon.Shop,
                // The store API gives no service options, so there are no ways to shop to list.
                headlineBodyValue = ""
            )

            // takeIf on the model itself yields the model or null, so the weekly ads button exists
            // only when showFlyers is true. Otherwise the view gets null and shows no button.
            val weeklyCircularButtonViewState = takeIf { currentState.showFlyers }?.run {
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

            // The first matching case wins, and order matters. While a store update runs, the
            // button shows a loading state before any "my store" check. For example, a shopper
            // whose home store is A, looking at store B, sees "update my store". After
            // updateSelectedStore succeeds, isStoreMyStore becomes true and the button turns into
            // the secondary "my store" button.
            val buttonViewState = when {
                currentState.settingStore -> {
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

                currentState.isStoreMyStore -> {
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

                currentState.doesUserHaveAStore -> {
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
            // Only an API error and a lost network get an in-content alert. Any other refusal
            // reason maps to null, so no alert is shown even though the reason is still stored.
            val unauthenticatedViewState = currentState.skipFailedWithUnauthenticatedReason?.let {
                when (it) {
                    UnauthenticatedReason.ApiError -> {
                        Error(
                            title = viewModelDependencies.stringProvider
                                .string(Strings.identity_skip_auth_api_error_title),
                            description = viewModelDependencies.stringProvider
                                .string(Strings.identity_skip_auth_api_error_description)
                        )
                    }
                    UnauthenticatedReason.NoNetwork -> {
                        Error(
                            title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                            icon = SemanticIcon.NoWifi
                        )
                    }
                    else -> null
                }
            }
            // Assembles the loaded-store view state. address holds the raw street line, and
            // address2 holds the city, state and postal line built above.
            StoreDetailsViewState(
                commonViewState = commonStateViewState,
                commonScreenViewState = commonScreenViewState,
                map = mapViewState,
                isStoreMyStore = currentState.isStoreMyStore,
                directionsButton = directionsButtonViewState,
                nameViewState = headlineViewState,
                addressViewState = storeAddressViewState,
                name = userHomeStore.name,
                address = userHomeStore.storeLocation.address,
                address2 = storeStatus,
                timetable = timetableViewState,
                departmentsTimetable = departmentsViewState,
                contactInformation = contactsViewState,
                languagesViewState = languagesViewState,
                paymentsViewState = paymentMethodsViewState,
                amenities = amenitiesViewState,
                waysToShopViewState = waysToShopViewState,
                weeklyAdsButtonViewState = weeklyCircularButtonViewState,
                storeButtonViewState = buttonViewState,
                showSkipError = unauthenticatedViewState
            )
        } ?: StoreDetailsViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(),
            map = SwiftlyMapViewState(
                coordinates = SwiftlyMapViewState.Coordinates(
                    // No store is loaded yet, so the map is centered on the US.
                    latitude = 37.0902,
                    longitude = -95.7129
                )
            ),
            isStoreMyStore = false,
            directionsButton = SwiftlyButtonViewState(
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
            nameViewState = null,
            addressViewState = null,
            name = "",
            address = "",
            address2 = "",
            timetable = null,
            departmentsTimetable = null,
            contactInformation = emptyList(),
            languagesViewState = null,
            paymentsViewState = null,
            amenities = null,
            waysToShopViewState = null,
            weeklyAdsButtonViewState = null,
            storeButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(text = ""),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall
            ),
            showSkipError = null
        )
    }

    /**
     * Builds one collapsible hours block, either for the whole store or for one department when
     * sectionId is set. First it turns the current open state into a headline and a color. Then it
     * builds one row per day in the hours map. sectionId picks the department strings, is inserted
     * into their text, and becomes the block's tag. The callback runs when the headline row is
     * tapped.
     */
    private fun getStoreHoursViewState(
        timeZone: TimeZone,
        operationalHours: OperationalHours,
        hideHoursTimeTableButtonText: String,
        showHoursTimeTableButtonText: String,
        isTimeTableOpen: Boolean,
        sectionId: String?,
        callback: (String) -> Unit
    ): SwiftlyStoreHoursViewState {
        // Current time in the store's zone. It drives both the yesterday fallback and which day
        // row is highlighted.
        val currentTime = systemTimeProvider.now(true).toLocalDateTime(timeZone)
        val openUntil: String
        // Starts as Closed. Only the branches that set Open change it, so the closed branches and
        // the unknown-state branch keep the fail color.
        var openStatus = StoreStatus.Closed
        var today = currentTime.dayOfWeek
        val now = systemTimeProvider.now(true).toLocalDateTime(timeZone)
        val storeNowOpenState = operationalHours.hours.getStoreNowOpenState(now)
        // open states are matched by their declaration order
        when (storeNowOpenState.ordinal) {
            // The cases match the open state's position in its enum's declaration, so reordering
            // StoreOpenState changes which text appears here. When the store is open on
            // yesterday's hours, the closing time comes from yesterday's entry. For example, at
            // 01:00 on Tuesday, with Monday open until 02:00, the text reads "Open until 2:00".
            0, 1 -> {
                // For yesterday, take yesterday's hours and print Open until
                // the shown time
                if (storeNowOpenState == StoreOpenState.OpenNowWithinYesterdaysTime) {
                    // If no previous day can be found, it falls back to today's hours.
                    today = getYesterdayDayOfWeek(currentTime)
                        ?: currentTime.dayOfWeek
                }
                openStatus = StoreStatus.Open
                // A day missing from the map, or with no close hour, leaves timeHours null.
                // LocalTime.parse throws on text that is not an ISO time such as "22:00".
                val operationalCloseTime = operationalHours.hours[today]?.closeHour
                var timeHours = operationalCloseTime?.let {
                    dateFormatter.formatTime(LocalTime.parse(it))
                }
                // An empty time still fills the format argument, so the "Open until" string is
                // built even without a closing hour.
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

            // Open around the clock, so no closing time is needed and the status is Open.
            2 -> {
                openUntil = viewModelDependencies.stringProvider.formatted(
                    Strings.store_locator_search_store_open_24_hours
                )
                openStatus = StoreStatus.Open
            }

            // Closing soon still counts as open, so it is shown in the success color.
            3 -> {
                openUntil = viewModelDependencies.stringProvider
                    .formatted(
                        Strings.store_locator_search_store_closing_soon
                    )
                openStatus = StoreStatus.Open
            }

            // Closed for now. Departments get their name in the text, and the store gets the plain
            // closed text.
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

            // Closed for the whole day, using the same text for the store and for departments.
            5 -> {
                openUntil = viewModelDependencies.stringProvider
                    .formatted(
                        Strings.store_locator_search_store_closed_all_day
                    )
            }

            else -> {
                // Any other position leaves the headline empty and the status Closed.
                openUntil = ""
            }
        }
        // The subtitle offers the opposite of the current state: "hide" while the block is
        // expanded and "see" while it is collapsed. The arrow below follows the same flag.
        val buttonText = if (isTimeTableOpen) hideHoursTimeTableButtonText else showHoursTimeTableButtonText

        val timetableViewStateLabel = SwiftlyRowViewState.MultiLineLargeLabel(
            labelText = openUntil,
            labelColor = when (openStatus) {
                StoreStatus.Open -> SemanticColor.AdditionalSuccess
                StoreStatus.Closed -> SemanticColor.AdditionalFail
            },
            subtitleText = buttonText,
            rowArrowIcon = if (isTimeTableOpen) SwiftlyRowArrowIcon.Up else SwiftlyRowArrowIcon.Down,
            showDivider = false,
            tapAction = callback
        )

        // One row per entry in the hours map, in the map's own order. A day missing from the map
        // gets no row.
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
                dayLabelInfo = when (it.value.type.ordinal) {
                    // Daily types are also matched by declaration position. Position 0 shows an
                    // "open - close" range only when both hours are present, otherwise empty text.
                    // Any position above 3 throws NoWhenBranchMatchedException.
                    0 -> {
                        val openTime = it.value.openHour
                        val closeTime = it.value.closeHour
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

    /**
     * True only when the settings call succeeds and returns a show-screen result that asks for the
     * screen. A failure or any other result type counts as false.
     */
    private suspend fun isInFirstStoreSelection(): Boolean =
        (settingsInteractor.shouldShowStoreSelectionBeforeLogin().asSuccess() as? ShouldShowScreenResult)
            ?.showScreen ?: false

    /**
     * Wraps a headline taken from a string resource and a raw body text. It returns null when the
     * body is empty, so the caller's section disappears instead of showing a heading with no
     * content.
     */
    private fun getStoreMoreInfoViewState(
        tag: String,
        headlineTextValue: Int,
        headlineIcon: SemanticIcon?,
        headlineBodyValue: String
    ): StoreDetailsViewState.StoreMoreInfoViewState? {
        return if (headlineBodyValue.isNotEmpty()) {
            StoreDetailsViewState.StoreMoreInfoViewState(
                headline = SwiftlyHeadlineViewState.Simple(
                    tag = tag,
                    text = SemanticText.Res(headlineTextValue),
                    icon = headlineIcon
                ),
                text = SwiftlyTextViewState(
                    text = SemanticText.Raw(headlineBodyValue),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.LayoutOnSurface
                )
            )
        } else {
            null
        }
    }

    /**
     * One configuration flag that switches on the address item, department hours, languages and
     * payment methods together.
     */
    private fun isStoreLocatorUpdatesEnabled(): Boolean {
        return viewModelDependencies.appConfigurationProvider.prireTixConfiguration.storeLocatorUpdatesEnabled
    }

    /**
     * Chooses between saving the home store now and remembering the choice for after login. The
     * store is saved right away unless this is the first selection and the session is not
     * authenticated. In that case the id is stored only as the pre-login choice.
     * wasInFirstSelection is read once, before setStoreSelectionBeforeLoginDone runs, so both
     * checks use the same answer. After a first selection the flow is marked done, and the host is
     * told only when the store must be picked before sign-in.
     */
    internal suspend fun handleStoreSelected(state: StoreDetailsModelState) {
        val wasInFirstSelection = isInFirstStoreSelection()
        if (!wasInFirstSelection || (sessionInteractor.getAuthenticationStatus() as? Authenticated) != null) {
            updateSelectedStore(state.storeId)
        } else {
            settingsInteractor.setStoreSelectedBeforeLoginId(state.storeId).doOnSuccess {
            }
        }
        // The in-app card login (identity) is not in this build: nothing starts it, so there is
        // no card to validate against the selected store.
        if (wasInFirstSelection) {
            settingsInteractor.setStoreSelectionBeforeLoginDone()
            if (viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.requiredBeforeSignIn) {
                handleExternalEvent(DidSelectedStoreBeforeAuth)
            }
        }
    }

    /**
     * settingStore is raised first. That shows the loading button and makes OnUpdateMyStore ignore
     * repeated taps while the update runs.
     */
    private suspend fun updateSelectedStore(storeId: String) {
        updateState { copy(settingStore = true) }

        // flatMapSuccess runs the home-store update only after the shopper account loads. A
        // failure in either step reaches doOnError, which lowers settingStore and shows the error
        // toast.
        shopperAccountInteractor
            .getShopperAccount()
            .flatMapSuccess {
                // save the user's home store
                userHomeStoreInteractor.updateUserHomeStore(storeId)
            }
            .doOnSuccess {
                // The flags are set directly instead of waiting for the home-store flow, so the
                // button switches to "my store" as soon as the update succeeds.
                updateState { copy(settingStore = false, isStoreMyStore = true, doesUserHaveAStore = true) }
                viewModelDependencies.telemetryLogger.logEvent(StoreDirectorySetDefault(storeId))
            }
            .doOnError {
                updateState { copy(settingStore = false) }
                ErrorToastHandler().handle()
            }
    }

    /**
     * Starts an anonymous session after the skip dialog is confirmed, then reacts to the resulting
     * status.
     */
    private suspend fun onSkipConfirmed() {
        updateState { copy(isSettingUpAnonymous = true) }

        // The dialog is closed before the session call, so it does not stay open during a slow
        // network call.
        dismissDialog()

        // Anonymous completes the skip: it syncs the store picked before login, records the skip,
        // marks the pre-login flow done, clears the stored login verification id, and resets the
        // flags. Clearing canSkipToAnonymous hides the Skip action, and DidSkip hands control to
        // the host. Unauthenticated keeps the reason for the inline alert. Any other status shows
        // the generic toast.
        when (val authenticationStatus = sessionInteractor.setAnonymous()) {
            is Anonymous -> {
                // sync pre-selected store
                shopperAccountInteractor.syncPreSelectedStore()
                viewModelDependencies.telemetryLogger.logEvent(AuthSkip.Skipped)
                // mark that the user has completed the preselected store flow
                settingsInteractor.setStoreSelectionBeforeLoginDone()
                settingsInteractor.setAppCardLoginFlowVerificationId(null)
                updateState {
                    copy(
                        isSettingUpAnonymous = false,
                        skipFailedWithUnauthenticatedReason = null,
                        canSkipToAnonymous = false
                    )
                }
                handleExternalEvent(DidSkip)
            }

            is Unauthenticated -> {
                updateState {
                    copy(
                        skipFailedWithUnauthenticatedReason = authenticationStatus.reason,
                        isSettingUpAnonymous = false
                    )
                }
            }

            else -> {
                updateState { copy(isSettingUpAnonymous = false) }
                ErrorToastHandler().handle()
            }
        }
    }

    // region Common intent handlers
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        // Back presses, whether they come as a common intent or from the screen, leave through the
        // same DidPressBack event. Every other common intent goes to the base model.
        when (intent) {
            is OnBackPressed -> {
                handleExternalEvent(DidPressBack)
            }
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Handles screen intents. The viewState argument and modelState are both read, depending on
     * the branch. Branches that end in navigation only emit external events and leave the state
     * unchanged.
     */
    override suspend fun handleIntent(viewState: StoreDetailsModelState, intent: StoreDetailsIntent) {
        when (intent) {
            is OnContactMethodTapped -> {
                // The value becomes a dial link, so "5551234567" becomes "tel:5551234567".
                val phoneSchema = "tel:" + intent.value
                handleExternalEvent(DidAskForPhoneCall(phoneSchema))
            }

            OnDirectionsButtonTapped -> {
                // Directions are requested only after the store has loaded. Before that the tap
                // does nothing.
                modelState.storeDetails?.let { userHomeStore ->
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
                // Dispatched again as OnUpdateMyStore, so a button tap passes through the same
                // guard against repeated taps.
                onIntent(OnUpdateMyStore)
            }

            is OnStoreDepartmentTimetableTapped -> {
                val selectedDepartment = intent.id
                // Toggles one name in a copy of the list. With ["Pharmacy"] expanded, tapping
                // Pharmacy gives [], and tapping Bakery gives ["Pharmacy", "Bakery"].
                val newSelectedDepartments = modelState.expandedDepartments.toMutableList()
                if (newSelectedDepartments.contains(selectedDepartment)) {
                    newSelectedDepartments.remove(selectedDepartment)
                } else {
                    newSelectedDepartments.add(selectedDepartment)
                }
                updateState { copy(expandedDepartments = newSelectedDepartments.toList()) }
            }

            OnStoreTimetableTapped -> {
                // Flips the store-wide timetable between expanded and collapsed.
                updateState { copy(storeTimetableExpanded = !storeTimetableExpanded) }
            }

            OnWeeklyAdsButtonTapped -> {
                // The event carries the store id from the state, which onAttached filled in.
                handleExternalEvent(DidClickWeeklyAds(storeId = viewState.storeId))
            }

            OnBackPress -> {
                // Leaves through the same event as the common back intent.
                handleExternalEvent(DidPressBack)
            }

            OnUpdateMyStore -> {
                // The cart (and its empty-your-cart dialog before a store change) is not in this build.
                if (viewState.isStoreMyStore || viewState.settingStore) {
                    return
                } else {
                    handleStoreSelected(viewState)
                }
            }

            is OnSkipPressed -> {
                // The flag is raised before the confirmation dialog appears. Confirming goes on to
                // onSkipConfirmed, which lowers it again on every outcome.
                updateState { copy(isSettingUpAnonymous = true) }
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = viewModelDependencies.stringProvider.string(
                            Strings.identity_skip_confirmation_title
                        ),
                        body = viewModelDependencies.stringProvider.string(
                            Strings.identity_skip_confirmation_text
                        ),
                        buttons = ModalButtonViewState.defaultButtons(
                            secondaryButtonTitle = viewModelDependencies.stringProvider.string(
                                Strings.common_cancel
                            ),
                            primaryButtonTitle = viewModelDependencies.stringProvider.string(
                                Strings.common_skip
                            ),
                            onSecondaryTap = ::onActionSkipDismissed,
                            onPrimaryTap = ::onActionSkipConfirmed
                        ),
                        onDismissed = ::onActionSkipDismissed
                    )
                )
            }

            is OnSkipCancelled -> {
                // Cancelling only closes the dialog. It leaves the skip flags as they are.
                dismissDialog()
            }

            is OnSkipConfirmed -> onSkipConfirmed()
        }
    }

    // endregion

    override suspend fun loadData(refresh: Boolean) = run {
        // The first-selection flag is read before the store is fetched. Skipping is offered only
        // during the first selection and only while the session is not authenticated.
        val isFirstSelection = isInFirstStoreSelection()
        updateState {
            copy(
                isInFirstStoreSelection = isFirstSelection,
                canSkipToAnonymous = isFirstSelection && sessionInteractor.getAuthenticationStatus() !is Authenticated
            )
        }
        // Uses the id set in onAttached. An empty id means the arguments have not arrived yet.
        val selectedStoreId = modelState.storeId
        // On success the store and its departments replace the old ones. On failure the old
        // details stay in place and a toast is shown.
        storeDetailInteractor.getStoreDetailV2(selectedStoreId)
            .doOnSuccess { storeDetail: StoreDetailV2 ->
                StoreDetailsLoadedHandler().handle(storeDetail)
            }
            .doOnError { ErrorToastHandler().handle() }
        // Makes the run block return Unit, whatever the last call returned.
        Unit
    }

    /**
     * Reloads on each activation, so the open state and the skip flags follow any changes made
     * while the screen was away.
     */
    override fun onActive() {
        super.onActive()
        // The reload runs in the coroutine scope tied to the active state.
        launchActive {
            loadData(refresh = true)
        }
    }

    /**
     * The arguments must be StoreDetailsArguments, or the cast throws. After the cast, showFlyers
     * is read through the smart-cast argument.
     */
    override fun onAttached(args: Arguments) {
        // The store id is set before super.onAttached loads the store's details.
        updateState { copy(storeId = (args as StoreDetailsArguments).storeId, showFlyers = args.showFlyers) }
        // The base attach runs only after the store id is in the state.
        super.onAttached(args)
        // Whether the store shown is the shopper's store follows the home store; the cart is not in this build.
        launchAttached { ActiveStoreDetailsCollector().collectStoreDetails() }
    }
}

/** The store's address on one line: street, city, state and postal code. */
private fun StoreLocation.mapToStoreAddressString(): String = "$address, $city, $state $postalCode"

/** Whether the store is open now, as the address item's status line. */
private fun StoreOpenState.getSwiftlyAddressItemStatus(stringProvider: SwiftlyStringProvider): SwiftlyAddressItemViewState.Status? =
    when (this) {
        // A store still open on yesterday's hours reads the same as one open now.
        StoreOpenState.OpenNow, StoreOpenState.OpenNowWithinYesterdaysTime ->
            SwiftlyAddressItemViewState.Status(stringProvider.string(Strings.store_locator_search_store_open_now), SemanticColor.AdditionalSuccess)
        StoreOpenState.Open24hrs ->
            SwiftlyAddressItemViewState.Status(stringProvider.string(Strings.store_locator_search_store_open_24_hours), SemanticColor.AdditionalSuccess)
        // Closing soon still counts as open, so it keeps the success color.
        StoreOpenState.ClosingSoon ->
            SwiftlyAddressItemViewState.Status(stringProvider.string(Strings.store_locator_search_store_closing_soon), SemanticColor.AdditionalSuccess)
        StoreOpenState.ClosedNow ->
            SwiftlyAddressItemViewState.Status(stringProvider.string(Strings.store_locator_search_store_closed_now), SemanticColor.AdditionalFail)
        StoreOpenState.ClosedAllDay ->
            SwiftlyAddressItemViewState.Status(stringProvider.string(Strings.store_locator_search_store_closed_all_day), SemanticColor.AdditionalFail)
        // An unknown state gives no status, so the address item shows no status line.
        StoreOpenState.Unknown -> null
    }
