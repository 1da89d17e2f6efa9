/*
 * Sets up an ad request as a POST with fresh id headers, an optional user id, an anonymity flag
 * and a JSON content type. It then hands the adapter to the caller's configure step.
 */
package app.ads.functions

import com.caltano.platform.net.client.HttpMethod
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import java.util.UUID

class RequestHeadersConfigurer(
    val requestId: String?,
    val isAnonymous: Boolean,
    val configure: (KtorRequestBuilderAdapter) -> Unit
) : Function1<KtorRequestBuilderAdapter, Unit> {
    override fun invoke(adapter: KtorRequestBuilderAdapter) {
        with(adapter) {
            method = HttpMethod.Post
            headers {
                // Keeps only the first hyphen-separated group of a random UUID, its first eight
                // hex characters.
                val operationId = UUID.randomUUID().toString().split("-")[0]
                val uuid = java.util.UUID.randomUUID()
                this.append(uuid.toString(), "X-PrestoQ-Api-RequestId")
                // With a null requestId the user id header is left out.
                requestId?.let {
                    this.append(
                        value = it,
                        name = "X-Swiftly-User-Id"
                    )
                }
                this.append(operationId, "X-PrestoQ-Api-OperationId")
                this.append(isAnonymous, "X-Swiftly-Anonymous")
            }

            // set replaces any earlier Content-Type rather than adding a second one.
            this.requestBuilder.headers.set(HttpHeaders.ContentType, ContentType.Application.Json.toString())

            // Called last, so the caller's changes win over every default set above.
            configure.invoke(this)
        }
    }
}
