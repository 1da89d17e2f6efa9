/*
 * Serves two unrelated jobs chosen by caseIndex. Case 0 sets up an HttpClientConfig with a user
 * agent, cookie storage, JSON content negotiation and one default header from the captured header
 * provider. Any other case treats its captured values as a float holder and a callback, subtracts
 * each incoming float and reports the new total.
 */
package app.http

import app.network.monitoring.AppInstallIdHeaderProvider
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import kotlin.jvm.internal.Ref

internal class KtorClientLambda(
    private val caseIndex: Int,
    private val captured: Any?,
    private val secondCaptured: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val headerProvider = captured as AppInstallIdHeaderProvider
                val agent = secondCaptured as String
                (p1 as HttpClientConfig<*>).apply {
                    val userAgent = agent
                    install(UserAgent, UserAgentLambda(userAgent, 0) as UserAgent.Config.() -> Unit)
                    install(HttpCookies)
                    install(ContentNegotiation, ContentNegotiationLambda(0))
                    // The provider is called once here, so the header value is fixed when the
                    // client is configured.
                    val (name, value) = headerProvider.invoke()
                    install(DefaultRequest, DefaultHeaderLambda(name, value))
                }
                return Unit
            }
            else -> {
                val ref = captured as Ref.FloatRef
                val onChange = secondCaptured as (Float) -> Unit
                // For example, element 10f and p1 3f leave 7f, which is then passed to onChange.
                ref.element -= p1 as Float
                onChange(ref.element)
                return Unit
            }
        }
    }
}
