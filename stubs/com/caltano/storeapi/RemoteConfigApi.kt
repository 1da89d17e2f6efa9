// Stand-in for the retailer's remote configuration service (a server that can't be had here),
// served by StoreApiStubServer: the values it is given.
package com.caltano.storeapi

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** `GET /remote-config`: `{"<key>":"<value>"}`, the values it holds. */
class RemoteConfigApi(val values: MutableMap<String, String> = mutableMapOf()) {
    fun register(server: HttpServer) {
        server.createContext("/remote-config") { exchange ->
            exchange.use { HomeProductsApi.respond(it, 200, JsonObject(values.mapValues { (_, value) -> JsonPrimitive(value) }).toString()) }
        }
    }

    companion object {
        /** Values written `key=value,key=value` (the start command's -Dstart.remoteConfig). */
        fun parse(text: String?): MutableMap<String, String> =
            text.orEmpty().split(',').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }.toMutableMap()
    }
}
