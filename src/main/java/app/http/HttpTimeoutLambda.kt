/*
 * Sets the request, connect and socket timeouts to one shared value, so 30000 gives each phase a
 * limit of 30 seconds.
 */
package app.http

import io.ktor.client.plugins.HttpTimeout

internal class HttpTimeoutLambda(private val timeoutMillis: Long) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as HttpTimeout.HttpTimeoutCapabilityConfiguration).apply {
            requestTimeoutMillis = timeoutMillis
            connectTimeoutMillis = timeoutMillis
            socketTimeoutMillis = timeoutMillis
        }
        return Unit
    }
}
