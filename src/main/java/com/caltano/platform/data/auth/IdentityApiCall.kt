/*
 * Provides the request and decode helpers shared by the identity API calls. identityApiCall builds
 * the URL, sends the request with an optional bearer token and JSON body, and maps the response
 * through bodyOutcome. decodeIdentityApi turns a decoding exception into an error, so callers can
 * chain it after a successful call.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.net.client.bodyOutcome
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * One call of the authentication and account API, under the API base URL in force: its body on
 * 200, [Error.NotFound] on 404, the status otherwise; [token] signs the call as the shopper's.
 */
internal suspend fun SwiftlyHttpClient.identityApiCall(
    configuration: ServiceEnvironmentConfiguration,
    method: HttpMethod,
    path: String,
    body: String? = null,
    token: String? = null,
): Outcome<String> {
    // Trailing slashes on the base are trimmed, so a base ending in '/' and the path
    // 'auth/phone/code' are joined by exactly one slash.
    val url = configuration.apiBaseUrl.trimEnd('/') + "/" + path
    return try {
        val response = httpClient.request(url) {
            this.method = method
            // Without a token, no Authorization header is set.
            token?.let { bearerAuth(it) }
            // A null body also means no content type is sent.
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
        response.bodyOutcome()
    } catch (exception: IOException) {
        Outcome.Error(Error.Network)
    }
}

/** The decoded answer, or the decoding failure as an unknown error. */
internal inline fun <T> decodeIdentityApi(block: () -> T): Outcome<T> =
    try {
        // block is inlined, so it may suspend when the caller is a suspend function.
        Outcome.Success(block())
    } catch (exception: SerializationException) {
        Outcome.Error(Error.Unknown(exception))
    }
