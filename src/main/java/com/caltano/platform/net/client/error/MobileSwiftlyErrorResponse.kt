/*
 * Parses JSON error bodies into SwiftlyErrorResponse through its own Json instance, which also
 * ignores keys the model lacks.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val swiftlyErrorFormat = Json {
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        polymorphic(SwiftlyErrorResponseModel::class) {
            subclass(SwiftlyErrorResponse::class, SwiftlyErrorResponse.serializer())
        }
    }
}

fun String.toSwiftlyErrorResponse(): SwiftlyErrorResponseModel {
    // Decodes with the concrete serializer, so the result is always a SwiftlyErrorResponse; input
    // that is not valid JSON throws instead of returning.
    return swiftlyErrorFormat.decodeFromString(SwiftlyErrorResponse.serializer(), this)
}
