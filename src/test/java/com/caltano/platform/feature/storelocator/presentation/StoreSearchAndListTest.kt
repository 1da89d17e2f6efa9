/*
 * Builds DefaultStoreSearchViewModel and DefaultStoreListViewModel from Koin on
 * Dispatchers.Unconfined and checks the hand-off between them. A user location given to search
 * yields an OnStoresFound external event. The test passes those stores to the list with
 * OnStoresReceived, as a screen would. The list then shows each store's hours for today and marks
 * the home store set through UserHomeStoreInteractor. Both models use the StoreApiStubServer
 * started in setUp, and tearDown clears its base URL property along with Koin and Firebase.
 */
package com.caltano.platform.feature.storelocator.presentation

import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreAutoCompleteInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.storelocator.presentation.storelist.DefaultStoreListViewModel
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListArguments
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListIntent
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewState.StoresData
import com.caltano.platform.feature.storelocator.presentation.storesearch.DefaultStoreSearchViewModel
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchArguments
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchExternalEvent
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchIntent
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The store search finds the stores around a point on the store API stand-in; the list shows them
 * with today's hours, marks the user's home store, and shows the no-results message for none.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSearchAndListTest {
    private lateinit var server: StoreApiStubServer

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        server.close()
        System.clearProperty(ServiceEnvironmentConfiguration.API_BASE_URL_PROPERTY)
    }

    @Test
    fun foundStoresShowTodaysHoursAndTheHomeStore() = runBlocking {
        val koin = GlobalContext.get()
        // Unconfined runs model work on the calling thread up to its first suspension, so some
        // state changes are already visible when onIntent returns.
        val search = DefaultStoreSearchViewModel(
            Dispatchers.Unconfined,
            koin.get<ViewModelDependencies>(),
            koin.get<DefaultStoreReverseGeocodingLocatorInteractor>(),
            koin.get<DefaultStoreAutoCompleteInteractor>(),
        )
        val homeStore = koin.get<UserHomeStoreInteractor>()
        // The same formatter builds the expected hours, so they match the list's time format.
        val formatter = MultiplatformDateTimeFormatter()
        val list = DefaultStoreListViewModel(
            Dispatchers.Unconfined,
            SystemTimeProvider(),
            koin.get<ViewModelDependencies>(),
            koin.get<DefaultStoreDetailInteractor>(),
            homeStore,
            formatter,
        )
        search.onAttached(StoreSearchArguments)
        list.onAttached(StoreListArguments)
        // Made active before any stores arrive, the list shows its empty message.
        list.onActive()
        assertEquals(StoresData.EmptyMessage("No stores found. Try another search."), list.viewState.value.storesData)

        // Set before the search so the list can mark store 102 when it builds its rows.
        homeStore.updateUserHomeStore("102")
        search.onIntent(StoreSearchIntent.OnUserLocationChanged(SwiftlyLatLong(38.5816, -121.4944)))
        // first skips other events until OnStoresFound; withTimeout fails the test after ten
        // seconds instead of hanging.
        val found = withTimeout(10_000) {
            search.externalEvents.first { it is StoreSearchExternalEvent.OnStoresFound }
        } as StoreSearchExternalEvent.OnStoresFound
        assertEquals(listOf("101", "102", "103"), found.stores.map { it.storeId })

        list.onIntent(StoreListIntent.OnStoresReceived(found.stores))
        val rows = withTimeout(10_000) {
            // The wait is for a row marked as home store, not for any AvailableStores, so the
            // check holds whatever order the rows and the mark arrive in.
            list.viewState.first { state ->
                (state.storesData as? StoresData.AvailableStores)?.stores?.any { it.showUsersStore } == true
            }
        }.storesData.let { (it as StoresData.AvailableStores).stores }
        // Natomas opens 06:00-23:00 every day; Florin (102) is the home store.
        val natomas = rows[0]
        assertEquals("FoodMaxx Natomas", natomas.storeName)
        // The expected text is the two formatted times joined by " - ".
        assertEquals(
            "${formatter.formatTime(LocalTime(6, 0))} - ${formatter.formatTime(LocalTime(23, 0))}",
            natomas.timeInfo!!.timeText,
        )
        assertFalse(natomas.showUsersStore)
        assertTrue(rows[1].showUsersStore)

        // An empty store list brings back the empty message, read at once after onIntent.
        list.onIntent(StoreListIntent.OnStoresReceived(emptyList()))
        assertEquals(StoresData.EmptyMessage("No stores found. Try another search."), list.viewState.value.storesData)
    }
}
