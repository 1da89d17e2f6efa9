// Stand-in for the retailer's analytics service (a server that can't be had here), served by
// StoreApiStubServer: it takes ad events and keeps them in the order they came.
package com.caltano.storeapi

import com.sun.net.httpserver.HttpServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** `POST /analytics/ads/events` with a JSON array of events: 200, and each event is kept in [adEvents]. */
class AnalyticsApi {
    val adEvents = CopyOnWriteArrayList<JsonObject>()

    fun register(server: HttpServer) {
        server.createContext("/analytics/ads/events") { exchange ->
            exchange.use {
                if (it.requestMethod != "POST") return@use HomeProductsApi.respond(it, 405, """{"error":"method not allowed"}""")
                val events = runCatching { Json.parseToJsonElement(it.requestBody.readBytes().decodeToString()).jsonArray.map { e -> e.jsonObject } }.getOrNull()
                    ?: return@use HomeProductsApi.respond(it, 400, """{"error":"a JSON array of events is expected"}""")
                adEvents += events
                HomeProductsApi.respond(it, 200, """{"received":${events.size}}""")
            }
        }
    }
}
