/*
 * Runs DefaultStoreMapViewModel under Robolectric, with its collaborators taken from the Koin
 * context that is already running when the test starts. The test feeds intents in through onIntent
 * and reads the result straight back from viewState.value. The same settings and account
 * interactors it hands to the model are later queried to see where a chosen store was saved.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The store map's model on the app's own dependencies: received stores become markers, and the chosen store is kept. */
@RunWith(RobolectricTestRunner::class)
class StoreMapViewModelTest {
    /**
     * Koin's global context and Firebase's app instances are process-wide, so they outlive each
     * Robolectric application. They are cleared here so the next test can start them afresh.
     */
    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun store(id: String, latitude: Double, longitude: Double): StoreSummary {
        val zone = TimeZone.of("America/Los_Angeles")
        // The date is taken in the store's own zone, so the timetable key is that store's today
        // whatever zone the host runs in.
        val today = Clock.System.now().toLocalDateTime(zone).date
        return StoreSummary(
            storeId = id,
            latLong = SwiftlyLatLong(latitude, longitude),
            name = "Store $id",
            address = "$id Main St",
            timezone = zone,
            timetable = linkedMapOf(today to StoreSummary.HourlyInfo("00:00", "00:00")),
        )
    }

    @Test
    fun receivedStoresBecomeMarkersAndTheChosenStoreIsKept() = runBlocking {
        // GlobalContext.get() throws if Koin has not been started. Each bare koin.get() takes its
        // type from the constructor parameter it fills.
        val koin = GlobalContext.get()
        // settings and account are kept in variables because the assertions read them back.
        // Passing these exact instances means the checks see what the model wrote, whether Koin
        // defines them as single or factory.
        val settings = koin.get<DefaultSettingsInteractor>()
        val account = koin.get<ShopperAccountInteractor>()
        val model = DefaultStoreMapViewModel(
            Dispatchers.Unconfined, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
            account, MultiplatformDateTimeFormatter(), settings, koin.get(),
        )

        model.onIntent(StoreMapIntent.OnStoresReceived(null, listOf(store("101", 38.58, -121.49), store("102", 38.41, -121.37))))
        val stores = (model.viewState.value.storesData as StoreMapViewState.StoresData.AvailableStores).stores
        assertEquals(listOf("101", "102"), stores.map { it.id })
        assertEquals("Closed", stores[0].timeInfo?.timeText)
        // After this single receipt of stores, the state's requestId is 1.
        assertEquals(1, model.viewState.value.requestId)

        // First store selection, signed out: the store is kept until sign-in.
        model.onIntent(StoreMapIntent.OnSetMyStore("102"))
        assertEquals("102", settings.getStoreSelectedBeforeLoginId().asSuccess())
        // Only the second marker, store 102, is marked as selected.
        assertEquals(listOf(false, true), (model.viewState.value.storesData as StoreMapViewState.StoresData.AvailableStores).stores.map { it.isStoreSelected })

        // Afterwards the account's store is updated.
        model.onIntent(StoreMapIntent.OnSetMyStore("101"))
        assertEquals("101", account.getShopperAccount().asSuccess()?.selectedStoreId)
    }
}
