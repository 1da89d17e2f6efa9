/*
 * Adds the X-Swiftly-Application and X-Swiftly-User-Agent headers with values given at
 * construction; append adds to any values already present.
 */
package app.http

import io.ktor.http.HeadersBuilder

internal class HeadersLambda(
    private val application: String,
    private val userAgent: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as HeadersBuilder).apply {
            append("X-Swiftly-Application", application)
            append("X-Swiftly-User-Agent", userAgent)
        }
        return Unit
    }
}
