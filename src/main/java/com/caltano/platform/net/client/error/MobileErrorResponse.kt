/*
 * Parses JSON error bodies into ErrorResponse through a shared Json instance that ignores keys the
 * model lacks.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val format = Json {
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        polymorphic(ErrorResponseModel::class) {
            subclass(ErrorResponse::class, ErrorResponse.serializer())
        }
    }
}

fun String.toErrorResponse(): ErrorResponseModel {
    // Uses the concrete ErrorResponse serializer, so the polymorphic registration is not
    // consulted; malformed JSON makes this throw.
    return format.decodeFromString(ErrorResponse.serializer(), this)
}
