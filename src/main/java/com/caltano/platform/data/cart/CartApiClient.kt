/*
 * Declares the cart DTOs and the one request helper that every cart and product call goes through.
 * call reads the base URL and shopper id on each call, adds the parameters to the query string,
 * and sends the request. bodyOutcome receives a parser that pulls the API's error text from a
 * refusal. A successful body is decoded with the caller's serializer.
 */
package com.caltano.platform.data.cart

import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.net.client.bodyOutcome
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** A product as the products and cart APIs send it; [salePrice] is set while it is on sale. */
@Serializable
data class ProductDto(
    val id: String,
    val name: String,
    val brand: String = "",
    val size: String = "",
    val price: Double,
    val salePrice: Double? = null,
)

@Serializable
data class CartItemDto(val product: ProductDto, val quantity: Int, val lineTotal: Double)

/** The shopper's cart at the store; [checkoutUrl] is the page that takes the order. */
@Serializable
data class CartDto(val items: List<CartItemDto> = emptyList(), val total: Double = 0.0, val checkoutUrl: String? = null)

/**
 * Only the optional error text is read, so a refusal without it gives a null message.
 */
@Serializable
data class CartErrorDto(val error: String? = null)

/**
 * The products and cart APIs under the API base URL of the service environment in force at each
 * call; the signed-in shopper goes in the X-Shopper-Id header.
 */
class CartApiClient(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
    private val shopperId: () -> String?,
) {
    /**
     * Unknown keys are ignored, so extra fields from the API do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every parameter goes into the query string, for POST and PUT too; no request body is ever
     * set here.
     */
    suspend fun <T> call(method: HttpMethod, path: String, serializer: KSerializer<T>, parameters: Map<String, Any> = emptyMap()): Outcome<T> {
        val url = serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/" + path
        return try {
            val response = swiftlyHttpClient.httpClient.request(url) {
                this.method = method
                parameters.forEach { (name, value) -> parameter(name, value) }
                // Without a signed-in shopper the header is left out rather than sent empty.
                shopperId()?.let { header(SHOPPER_ID_HEADER, it) }
            }
            // The error parser swallows its own decode failure and returns null, so an error body
            // that is not that JSON never throws here.
            response.bodyOutcome { body -> runCatching { json.decodeFromString(CartErrorDto.serializer(), body).error }.getOrNull() }
                .mapSuccess { json.decodeFromString(serializer, it) }
        } catch (exception: IOException) {
            Outcome.Error(Error.Network)
        } catch (exception: SerializationException) {
            // A body that does not fit the caller's serializer ends up here as an unknown error.
            Outcome.Error(Error.Unknown(exception))
        }
    }

    companion object {
        const val SHOPPER_ID_HEADER = "X-Shopper-Id"
    }
}
