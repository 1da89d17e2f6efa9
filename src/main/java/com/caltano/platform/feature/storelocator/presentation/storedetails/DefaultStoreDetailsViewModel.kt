package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.flow.FlowCollector
import stateactions.ForgotPasswordListAction
import storeupdates.StoreDetailsUpdateAction

internal class DefaultStoreDetailsViewModel {

    /**
     * Whole screen state. copyCommon swaps only commonState and keeps every other field as it is.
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
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    object StoreDetailsModelStateFactory : ModelStateFactory {
        /**
         * The timetable starts expanded and flyers start shown. Every other flag starts false, and
         * the store details start null until the first emission.
         */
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
         * Null is forwarded, not filtered out, so a null emission also reaches the state update.
         */
        override suspend fun emit(value: StoreDetailV2?) {
            updateState(StoreDetailsUpdateAction(value, 1))
        }
    }

    // Turns the outcome of a store login into the matching external event.
    inner class LoginWithStoreResultHandler {

        fun handle(result: LoginWithStoreResult) {

            // Each login result maps to exactly one external event. DidFetchedStore is reported as
            // DidSelectedStoreInAppCardLoginFlow.
            when (result) {
                LoginWithStoreResult.DidValidateButLoyaltyIdRequired -> handleExternalEvent(
                    StoreDetailsExternalEvent.DidValidateButLoyaltyIdRequired
                )

                LoginWithStoreResult.DidValidateButSmsCodeExpired -> handleExternalEvent(
                    StoreDetailsExternalEvent.DidValidateButSmsCodeExpired
                )

                LoginWithStoreResult.DidFetchedStore -> handleExternalEvent(
                    StoreDetailsExternalEvent.DidSelectedStoreInAppCardLoginFlow
                )
            }

        }

    }

    inner class StoreDetailsLoadedHandler {

        fun handle(storeDetails: StoreDetailV2) {
            updateState(ForgotPasswordListAction(storeDetails, 1))
        }

    }

    inner class ErrorToastHandler {

        /**
         * Title and subtitle are looked up through stringProvider each time, so the toast uses the
         * current string resources.
         */
        suspend fun handle() {
            showToastAlert(
                alert = ToastAlertViewState.Error(
                    message = viewModelDependencies.stringProvider.string(
                        Strings.common_error
                    ),
                    subTitleMessage = viewModelDependencies.stringProvider.string(
                        Strings.common_error_subtitle
                    )
                )
            )
        }
    }

    inner class ActiveStoreDetailsCollector {

        /**
         * collect suspends for as long as the flow keeps emitting. Each call makes a new
         * StoreDetailsCollector, so every emission, including null, goes into state.
         */
        suspend fun collectStoreDetails() = userHomeStoreInteractor.invoke()
            .collect(StoreDetailsCollector())

    }

}
