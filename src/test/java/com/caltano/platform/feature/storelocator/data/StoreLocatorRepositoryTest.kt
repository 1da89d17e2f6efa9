/*
 * Runs DefaultStoreLocatorRepository over a real Ktor OkHttp client against StoreApiStubServer,
 * with a geocoder that knows one place. getStoresByQueryV2 takes the place text and a filter,
 * turns the text into a point through the geocoder, fetches the stores for it through the remote
 * data source and returns an Outcome. Nothing here needs Android, so the test runs without
 * Robolectric.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.storeapi.StoreApiStubServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The store locator repository against the store API stand-in, reached through the base URL setting. */
class StoreLocatorRepositoryTest {
    private lateinit var server: StoreApiStubServer
    private lateinit var httpClient: HttpClient
    private lateinit var repository: DefaultStoreLocatorRepository

    /** Knows one place, Sacramento. */
    private val geocoder = object : SwiftlyGeocoder {
        // Any other text throws GeolocationNoLocationFound, which the last test sees come back as
        // Outcome.Error(Error.NotFound).
        override suspend fun fromText(text: String): SwiftlyLatLong = when (text) {
            "Sacramento" -> SwiftlyLatLong(38.5816, -121.4944)
            else -> throw GeolocationNoLocationFound(text)
        }
    }

    @Before
    fun setUp() {
        server = StoreApiStubServer.startForApp()
        httpClient = HttpClient(OkHttp)
        // The lambda picks PROD; the base URL property that tearDown clears is what points
        // requests at the server.
        val remote = DefaultStoreLocatorRemoteDataSource(SwiftlyHttpClient(httpClient)) {
            ServiceEnvironmentConfiguration.of(ServiceEnvironment.PROD)
        }
        repository = DefaultStoreLocatorRepository(geocoder, remote)
    }

    @After
    fun tearDown() {
        httpClient.close()
        server.close()
        // Cleared so a later test does not inherit this server's address.
        System.clearProperty(ServiceEnvironmentConfiguration.API_BASE_URL_PROPERTY)
    }

    @Test
    fun storesNearAPointComeNearestFirst() = runBlocking {
        val result = repository.getStoresByQueryV2("Sacramento", "") as Outcome.Success
        assertEquals(listOf("101", "102", "103"), result.value.stores.map { it.id })
        val distances = result.value.stores.map { it.distanceInMiles!! }
        // Comparing the list with its sorted copy shows it was already ordered nearest first;
        // every store must have a distance.
        assertEquals(distances.sorted(), distances)
        assertEquals(SwiftlyLatLong(38.5816, -121.4944), result.value.coordinates)
    }

    @Test
    fun theQueryFiltersTheStores() = runBlocking {
        val result = repository.getStoresByQueryV2("Sacramento", "elk grove") as Outcome.Success
        // The filter keeps only store 103 of the three found near the point.
        assertEquals(listOf("103"), result.value.stores.map { it.id })
    }

    @Test
    fun aPlaceTheGeocoderCannotFindIsNotFound() = runBlocking {
        assertEquals(Outcome.Error(Error.NotFound), repository.getStoresByQueryV2("Atlantis", ""))
    }
}
