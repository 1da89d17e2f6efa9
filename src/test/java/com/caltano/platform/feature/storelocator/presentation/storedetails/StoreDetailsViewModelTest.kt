/*
 * Builds DefaultStoreDetailsViewModel by hand, with real interactors over a Ktor OkHttp client and
 * StoreApiStubServer, and checks the set-my-store flow. Settings come from
 * AndroidSwiftlySettingsFactory, seeded with a shopper id. The same factory, settings and account
 * objects are shared by the home-store interactor and the model, so homeStore reads back a home
 * store set through the model. Model work runs on one background thread, and the test waits on
 * viewState with first under a ten-second timeout.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SwiftlyAnalytics
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Store details on the store API stand-in: "set my store" makes the store the signed-in shopper's home store. */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsViewModelTest {
    /**
     * Made when the test instance is, so each test gets its own server, client and thread.
     */
    private val server = StoreApiStubServer.startForApp()
    private val httpClient = HttpClient(OkHttp)
    /**
     * A single thread runs both the model's work and the home-store interactor's work; closing it
     * in tearDown shuts the thread down.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    @After
    fun tearDown() {
        httpClient.close()
        server.close()
        dispatcher.close()
        // Clears the base URL property the server's start left set, then stops Koin and Firebase.
        System.clearProperty(ServiceEnvironmentConfiguration.API_BASE_URL_PROPERTY)
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun setMyStoreSetsTheHomeStoreAndTheButtonSaysMyStore() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val settingsFactory = AndroidSwiftlySettingsFactory(app)
        // commit writes synchronously, so the shopper id is stored before any interactor reads the
        // session.
        settingsFactory.create("session").edit().putString(DefaultSessionInteractor.SHOPPER_ID, "shopper-1").commit()
        val logger = DefaultSwiftlyLogger()
        val settings = DefaultSettingsInteractor(settingsFactory)
        val account = DefaultShopperAccountInteractor(settingsFactory, settings)
        val remote = DefaultStoreLocatorRemoteDataSource(SwiftlyHttpClient(httpClient)) { ServiceEnvironmentConfiguration.of(ServiceEnvironment.PROD) }
        val storeDetails = DefaultStoreDetailInteractor(remote)
        val homeStore = DefaultHomeUserStoreInteractor(dispatcher, account, logger, storeDetails)
        // Only AppConfigurationProvider comes from Koin; everything else is built here.
        val dependencies = ViewModelDependencies(
            GlobalContext.get().get<AppConfigurationProvider>(), AndroidSwiftlyStringProvider(app), logger, SwiftlyAnalytics(logger),
        )
        val model = DefaultStoreDetailsViewModel(
            dispatcher, dependencies, account, storeDetails, homeStore, SystemTimeProvider(), PhoneNumberFormatter(),
            DefaultSessionInteractor(settingsFactory), settings, AndroidLanguageFormatter(), MultiplatformDateTimeFormatter(),
        )

        model.onAttached(StoreDetailsArguments(storeId = "101", fulfillmentMethod = null, showFlyers = true))
        // Skips the initial empty state and waits for a loaded store that is not yet the home
        // store.
        val loaded = withTimeout(10_000) { model.viewState.first { it.name.isNotEmpty() && !it.isStoreMyStore } }
        assertEquals("FoodMaxx Natomas", loaded.name)
        // single() also checks that the store has exactly one contact entry.
        assertEquals("(916) 555-0101", loaded.contactInformation.single().value)
        assertEquals(SwiftlyButtonContent.Text("Set as my store"), loaded.storeButtonViewState.content)

        model.onIntent(StoreDetailsIntent.OnUpdateMyStoreButtonTapped)
        val mine = withTimeout(10_000) { model.viewState.first { it.isStoreMyStore } }
        assertEquals(SwiftlyButtonContent.Text("My store"), mine.storeButtonViewState.content)
        // The interactor reads 101 back through the shared settings.
        assertEquals("101", homeStore.getUserHomeStore()?.id)

        model.onIntent(StoreDetailsIntent.OnWeeklyAdsButtonTapped)
        // first() takes the next event; the weekly-ads event carries the store id given in the
        // arguments.
        assertEquals(StoreDetailsExternalEvent.DidClickWeeklyAds("101"), withTimeout(10_000) { model.externalEvents.first() })
        model.clear()
    }
}
