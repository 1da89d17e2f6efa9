/*
 * Sends each loyalty request under the loyalty path of the current API base and turns the answer
 * into an Outcome. The base URL and shopper id are read again on every call, so environment
 * switches and sign-ins apply to the next request. A successful body is decoded with the caller's
 * serializer, and a refusal gets its message from errorMessage.
 */
package com.caltano.platform.data.loyalty

import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.net.client.bodyOutcome
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The loyalty API under the API base URL of the service environment in force at each call. The
 * signed-in shopper goes in the X-Shopper-Id header; a refusal's message is the API's own
 * `{"error": ...}` text.
 */
class LoyaltyApiClient(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
    private val shopperId: () -> String?,
) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun <T> call(method: HttpMethod, path: String, serializer: KSerializer<T>): Outcome<T> {
        // Callers' paths are relative to loyalty, so 'coupons' becomes '<base>/loyalty/coupons'.
        val url = serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/loyalty/" + path
        return try {
            // No body or content type is set; the method and path alone carry the action.
            val response = swiftlyHttpClient.httpClient.request(url) {
                this.method = method
                shopperId()?.let { header(SHOPPER_ID_HEADER, it) }
            }
            // A body that fails to decode with serializer is caught below as an unknown error.
            response.bodyOutcome(::errorMessage).mapSuccess { json.decodeFromString(serializer, it) }
        } catch (exception: IOException) {
            Outcome.Error(Error.Network)
        } catch (exception: SerializationException) {
            Outcome.Error(Error.Unknown(exception))
        }
    }

    /**
     * Returns null when the body is not the expected error JSON, so a malformed error body never
     * throws.
     */
    private fun errorMessage(body: String): String? =
        runCatching { json.decodeFromString(LoyaltyErrorDto.serializer(), body).error }.getOrNull()

    companion object {
        const val SHOPPER_ID_HEADER = "X-Shopper-Id"
    }
}
