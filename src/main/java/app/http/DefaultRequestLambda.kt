/*
 * Configures the client's default request by passing its headers to HeadersLambda, which adds the
 * application and user-agent values held here.
 */
package app.http

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.headers

internal class DefaultRequestLambda(
    private val application: String,
    private val userAgent: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as DefaultRequest.DefaultRequestBuilder).apply {
            headers(HeadersLambda(application, userAgent))
        }
        return Unit
    }
}
