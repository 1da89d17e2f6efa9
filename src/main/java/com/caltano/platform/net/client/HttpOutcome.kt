/*
 * Turns an HTTP response into an Outcome of its body text, chosen by the response status.
 */
package com.caltano.platform.net.client

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

/**
 * The platform APIs' answer as an outcome: the body on 200, [Error.NotFound] on 404, otherwise the
 * status with the [message] that the API's error body gives.
 */
suspend fun HttpResponse.bodyOutcome(message: (String) -> String? = { it }): Outcome<String> {
    // The body is read for every status, because the error message is taken from it too.
    val body = bodyAsText()
    // Only 200 counts as success: 201 or 204 give Error.Server with that code, as does 500.
    return when (status) {
        HttpStatusCode.OK -> Outcome.Success(body)
        HttpStatusCode.NotFound -> Outcome.Error(Error.NotFound)
        else -> Outcome.Error(Error.Server(status.value, message(body)))
    }
}
