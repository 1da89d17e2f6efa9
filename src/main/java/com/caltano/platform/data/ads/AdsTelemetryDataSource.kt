/*
 * Posts queued ad events to the analytics service as one JSON array. The interface only carries a
 * process-wide instance, which is always the default implementation, so callers cast it to reach
 * send. baseUrl and the client provider are set after construction, and send answers false until
 * the client provider is set. Each event becomes one JSON object, and its properties map is sent
 * as string values.
 */
package com.caltano.platform.data.ads

import com.caltano.platform.dataads.PendingTelemetry
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.net.client.SwiftlyHttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Where ad impressions and clicks are reported; one shared instance. */
interface SwiftlyAdsTelemetryDataSource {
    companion object {
        /**
         * Created once when the companion is first used; the setters below configure this same
         * object, so they affect every later send.
         */
        val instance: SwiftlyAdsTelemetryDataSource = DefaultAdsTelemetryDataSource()
    }
}

/** Reports to the analytics service; App.onCreate gives it the address and, lazily, the client. */
class DefaultAdsTelemetryDataSource : SwiftlyAdsTelemetryDataSource {
    var baseUrl: String? = null
    var authorizedRequesterProvider: (() -> AuthorizedRequester)? = null
    var swiftlyHttpClientProvider: (() -> SwiftlyHttpClient)? = null

    /** Sends the events (`POST <baseUrl>/ads/events`, a JSON array); whether the service took them. */
    suspend fun send(events: List<PendingTelemetry>): Boolean {
        // With no client provider set, nothing is sent and the caller gets false, so the logger
        // checks the batch back in.
        val client = swiftlyHttpClientProvider?.invoke() ?: return false
        val body = JsonArray(events.map { event ->
            JsonObject(mapOf(
                "eventName" to JsonPrimitive(event.eventName), "timeStamp" to JsonPrimitive(event.timeStamp),
                "source" to JsonPrimitive(event.source), "type" to JsonPrimitive(event.type), "subtype" to JsonPrimitive(event.subtype),
                "impressionId" to JsonPrimitive(event.impressionId),
                "properties" to JsonObject(event.properties.mapValues { JsonPrimitive(it.value) }),
            ))
        })
        // Any exception thrown while posting becomes false instead of propagating, and a status
        // outside 2xx is false too.
        return runCatching {
            // A null baseUrl becomes an empty string. A trailing slash is trimmed so that a base
            // ending in '/' does not give '//ads/events'.
            client.httpClient.post(baseUrl.orEmpty().trimEnd('/') + "/ads/events") {
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }.status.isSuccess()
        }.getOrDefault(false)
    }
}
