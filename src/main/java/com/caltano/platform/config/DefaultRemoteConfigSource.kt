/*
 * Reads string values from a remote config endpoint, fetching the whole map on the first getString
 * call and answering later calls from it.
 */
package com.caltano.platform.config

import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The remote configuration the config API serves (`GET <api>/remote-config`: `{"<key>":"<value>"}`),
 * fetched on first use; unreachable, it has no values.
 */
class DefaultRemoteConfigSource(
    private val swiftlyHttpClient: SwiftlyHttpClient,
    private val serviceEnvironmentConfiguration: () -> ServiceEnvironmentConfiguration,
) : RemoteConfigSource {
    /**
     * Null until the first fetch; the map stored is never cleared, so it lasts for this object's
     * lifetime.
     */
    private var values: Map<String, String>? = null

    /**
     * A failed fetch stores an empty map, which is non-null, so later lookups return null without
     * fetching again.
     */
    override suspend fun getString(key: String): String? = (values ?: fetch().also { values = it })[key]

    private suspend fun fetch(): Map<String, String> = runCatching {
        // trimEnd('/') avoids a doubled slash: a base of base/ gives base/remote-config.
        val response = swiftlyHttpClient.httpClient.get(serviceEnvironmentConfiguration().apiBaseUrl.trimEnd('/') + "/remote-config")
        // runCatching is inline, so this return leaves fetch with an empty map for any status
        // other than 200.
        if (response.status != HttpStatusCode.OK) return emptyMap()
        // The body must be a JSON object of primitives; any other shape throws, and runCatching
        // turns that into an empty map.
        Json.parseToJsonElement(response.bodyAsText()).jsonObject.mapValues { it.value.jsonPrimitive.content }
    }.getOrDefault(emptyMap())
}
