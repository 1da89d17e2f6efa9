/*
 * Holds the home page DTOs and the generic GET helper that the home page, flyer and brand page
 * sources share. get builds the URL from the environment in force at call time and adds the
 * non-null parameters to the query. The response is mapped through bodyOutcome, and a successful
 * body is decoded with the given serializer. Network and decoding failures become errors.
 */
package com.caltano.platform.data.homepage

import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.net.client.bodyOutcome
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The home page: its sections in order, each of one kind (see [HomeSectionDto.type]). */
@Serializable
data class HomePageDto(val sections: List<HomeSectionDto>)

/**
 * One section of the home page. [type] is `featured` (banners and featured content), `categories`
 * (top categories), `deals` (on sale for you) or `products` (a category's products).
 */
@Serializable
data class HomeSectionDto(val id: String, val type: String, val title: String, val items: List<HomeItemDto>)

/** A card of a section: a product, a category, a deal or a banner, and where a press leads. */
@Serializable
data class HomeItemDto(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
)

/**
 * The retailer's content API under the API base URL of the service environment in force at each
 * call: the home page (`GET homepage`), and the catalog calls the product, deal and flyer screens
 * make through [get].
 */
class DefaultHomePageDataSource(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
) {
    /**
     * Unknown keys are ignored, so a section or item with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** The home page for the shopper's store (the chain's page when none is set). */
    suspend fun getHomePage(storeId: String?): Outcome<HomePageDto> =
        get("homepage", HomePageDto.serializer(), "storeId" to storeId)

    /** `GET <path>?<parameters>` decoded with [serializer]; null parameters are left out. */
    suspend fun <T> get(path: String, serializer: KSerializer<T>, vararg parameters: Pair<String, Any?>): Outcome<T> {
        // Example: a base ending in '/api/' and the path 'flyers' give '.../api/flyers', with one
        // slash between them.
        val url = serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/" + path
        return try {
            val response = swiftlyHttpClient.httpClient.get(url) {
                // A null store id is skipped, which is how getHomePage asks for the chain's page.
                parameters.forEach { (name, value) -> if (value != null) parameter(name, value) }
            }
            // Errors from bodyOutcome pass through unchanged; only a successful body is decoded.
            response.bodyOutcome().mapSuccess { json.decodeFromString(serializer, it) }
        } catch (exception: IOException) {
            // Only IOException and SerializationException are mapped; other exceptions propagate.
            Outcome.Error(Error.Network)
        } catch (exception: SerializationException) {
            Outcome.Error(Error.Unknown(exception))
        }
    }
}
