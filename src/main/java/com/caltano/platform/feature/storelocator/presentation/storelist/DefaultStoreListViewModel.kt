/*
 * Drives the store list screen of the store locator. Its model state holds the received store
 * summaries and the user's home store. handleIntent replaces the list or forwards a row press as a
 * DidPressStore external event, and onActive keeps the home store current from the interactor.
 * mapViewState turns that state into either an empty-results message or one row per store. Each
 * row carries name and address text, a home-store flag and, when today's hours are known, an open
 * or closed status computed in the store's own time zone.
 */
package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.storelocator.presentation.util.getStoreTodayHoursDescription
import com.caltano.platform.feature.storelocator.presentation.util.isStoreOpenNow
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.StoreListTimeInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toLocalDateTime

internal class DefaultStoreListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val systemTimeProvider: SystemTimeProvider,
    private val viewModelDependencies: ViewModelDependencies,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val dateFormatter: MultiplatformDateTimeFormatter,
) : BaseSwiftlyMviModel<DefaultStoreListViewModel.StoreListModelState, StoreListArguments, StoreListIntent, StoreListViewState, StoreListExternalEvent.DidPressStore>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = StoreListModelStateFactory,
    viewModelDependencies,
),
    StoreListViewModel {

    /**
     * Receiving stores replaces the whole list rather than merging into it. A press changes no
     * state; the store id is only passed on as a DidPressStore external event.
     */
    override suspend fun handleIntent(
        modelState: StoreListModelState,
        intent: StoreListIntent
    ): Unit = when (intent) {
        is StoreListIntent.OnStoresReceived ->
            updateState { copy(stores = intent.stores) }

        is StoreListIntent.OnStorePressed ->
            handleExternalEvent(StoreListExternalEvent.DidPressStore(storeId = intent.storeId))
    }

    override fun mapViewState(currentState: StoreListModelState): StoreListViewState {

        // An empty list yields the no-results message. This is also what shows before the first
        // OnStoresReceived, because the initial state has no stores.
        val storesData = if (currentState.stores.isEmpty()) {
            StoreListViewState.StoresData.EmptyMessage(
                message = viewModelDependencies.stringProvider.string(Strings.store_locator_search_list_no_results_message),
            )
        } else {
            StoreListViewState.StoresData.AvailableStores(
                stores = currentState.stores.mapTo(ArrayList(currentState.stores.size)) { storeSummary ->

                    val usersStore = currentState.usersStore
                    // The home-store flag is true only for the row whose storeId equals the id of
                    // the home store held in state.
                    val isUsersStore = usersStore?.id == storeSummary.storeId

                    val timeZone = storeSummary.timezone
                    // Each store's current time is taken in that store's own time zone, so the date
                    // and open status follow local store time rather than the device's.
                    val now = systemTimeProvider.now(true).toLocalDateTime(timeZone)

                    // If the timetable has no entry for today's date, timeInfo stays null and the
                    // row shows no hours or open/closed status.
                    val todayHours = storeSummary.timetable[now.date]
                    val timeInfo = todayHours?.let {
                        // Hours are parsed with kotlinx-datetime, so openHour and closeHour must
                        // be ISO times such as "09:00" or "09:00:00". Any other text makes parse
                        // throw, and the exception leaves mapViewState.
                        val openingTime = LocalTime.parse(it.openHour)
                        val closingTime = LocalTime.parse(it.closeHour)
                        // For example, a 09:00 to 21:00 entry gives the open check the store-local
                        // current time together with 09:00 and 21:00. Its single result feeds both
                        // the status text and the StoreStatus, so the two always agree.
                        val isStoreOpenNow = now.time.isStoreOpenNow(openingTime, closingTime)

                        val statusText = if (isStoreOpenNow) {
                            viewModelDependencies.stringProvider.string(Strings.store_locator_search_store_open_now)
                        } else {
                            viewModelDependencies.stringProvider.string(Strings.store_locator_search_store_closed_now)
                        }

                        val status = if (isStoreOpenNow) StoreStatus.Open else StoreStatus.Closed

                        StoreListTimeInfo(
                            statusText = statusText,
                            timeText = getStoreTodayHoursDescription(
                                openHour = openingTime,
                                closeHour = closingTime,
                                stringProvider = viewModelDependencies.stringProvider,
                                dateFormatter = dateFormatter,
                            ),
                            status = status,
                        )
                    }

                    // The name text and the address text both come from the detail interactor, and
                    // each call is given both the store name and the address.
                    SwiftlyStoreListItemViewState(
                        id = storeSummary.storeId,
                        timeInfo = timeInfo,
                        storeName = storeDetailInteractor.getStoreNameText(
                            storeName = storeSummary.name,
                            address = storeSummary.address,
                        ),
                        storeAddress = storeDetailInteractor.getStoreAddressText(
                            storeName = storeSummary.name,
                            address = storeSummary.address,
                        ),
                        showUsersStore = isUsersStore
                    )
                }
            )
        }

        return StoreListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            storesData = storesData
        )
    }

    /**
     * Updates to this state go through copy. copyCommon lets the base model replace the common
     * part while keeping stores and usersStore.
     */
    data class StoreListModelState(
        val stores: List<StoreSummary>,
        val usersStore: StoreDetailV2?,
        override val commonState: CommonState,
    ) : StateCommon {
        override fun copyCommon(commonState: CommonState): StoreListModelState =
            copy(commonState = commonState)
    }

    object StoreListModelStateFactory : ModelStateFactory {
        /**
         * Starts with no stores and no home store, so the first view state is the empty message
         * with no row marked.
         */
        override fun initialModelState(): ModelState = StoreListModelState(
            stores = emptyList(),
            usersStore = null,
            commonState = CommonState(),
        )
    }

    override fun onActive() {
        super.onActive()
        // Mark the user's home store in the list whenever it changes
        launchActive {
            // Null emissions are skipped, so once a home store has been seen it stays marked even
            // if the observed value later becomes null.
            userHomeStoreInteractor.observeHomeUsersStore().collect { usersStore ->
                if (usersStore != null) {
                    updateState { copy(usersStore = usersStore) }
                }
            }
        }
    }
}
