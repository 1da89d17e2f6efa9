/*
 * Appends one header name and value, fixed at construction, to the client's default request
 * headers.
 */
package app.http

import io.ktor.client.plugins.DefaultRequest

internal class DefaultHeaderLambda(
    private val headerName: String,
    private val headerValue: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as DefaultRequest.DefaultRequestBuilder).apply {
            headers.append(headerName, headerValue)
        }
        return Unit
    }
}
