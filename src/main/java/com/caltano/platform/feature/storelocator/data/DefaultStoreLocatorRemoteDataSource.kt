/*
 * Calls the store endpoints with the shared Ktor client and decodes their JSON bodies into domain
 * models. Both public calls go through get, which builds the URL and turns I/O failures into
 * Error.Network. They then go through decode, which turns parse failures into Error.Unknown;
 * flatMapSuccess runs decoding only on a successful body.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.net.client.bodyOutcome
import com.caltano.platform.domain.storelocator.model.Store
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPathPart
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The store API: store search around a point (`GET stores/search`) and one store's details
 * (`GET stores/{id}`), under the API base URL of the service environment in force at each call.
 */
class DefaultStoreLocatorRemoteDataSource(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
) {
    /**
     * Extra fields in the answers are ignored instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Stores within [radiusInMiles] (the server's default when null) of the point, nearest first, optionally filtered by [query]. */
    suspend fun getStoresByLatLngV2(
        latitude: Double,
        longitude: Double,
        query: String?,
        radiusInMiles: Double?,
    ): Outcome<List<Store>> =
        get("stores/search") {
            parameter("lat", latitude)
            parameter("lng", longitude)
            // A null or blank query and a null radius are left out of the request rather than sent
            // empty.
            if (!query.isNullOrBlank()) parameter("query", query)
            if (radiusInMiles != null) parameter("radius", radiusInMiles)
        }.flatMapSuccess { body ->
            decode { json.decodeFromString(StoreSearchResponseDto.serializer(), body).stores.map { it.toStore() } }
        }

    /**
     * The id is percent-encoded as one path segment, so a slash in it can't add a path level.
     */
    suspend fun getStoreDetail(storeId: String): Outcome<StoreDetailV2> =
        get("stores/${storeId.encodeURLPathPart()}") {}
            .flatMapSuccess { body -> decode { json.decodeFromString(StoreDto.serializer(), body).toStoreDetail() } }

    private suspend fun get(path: String, block: HttpRequestBuilder.() -> Unit): Outcome<String> {
        // The configuration is read on every call, so a switched environment applies at once.
        // Trimming avoids a double slash: a base ending in "/api/" and the path "stores/search"
        // give ".../api/stores/search".
        val url = serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/" + path
        return try {
            swiftlyHttpClient.httpClient.get(url, block).bodyOutcome()
        } catch (exception: IOException) {
            // Only I/O failures are caught; other exceptions reach the caller.
            Outcome.Error(Error.Network)
        }
    }

    private inline fun <T> decode(block: () -> T): Outcome<T> =
        try {
            Outcome.Success(block())
        } catch (exception: SerializationException) {
            Outcome.Error(Error.Unknown(exception))
        } catch (exception: IllegalArgumentException) {
            // An unknown time zone id.
            Outcome.Error(Error.Unknown(exception))
        }
}
