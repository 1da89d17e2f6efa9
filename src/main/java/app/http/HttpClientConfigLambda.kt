/*
 * Builds the full Ktor client configuration. The caller-supplied block is applied first, then
 * logging, timeouts, request and response observers are installed, and the application and
 * user-agent headers are added last. Each plugin's settings come from a small helper lambda built
 * from the values this object holds.
 */
package app.http

import app.lambdas.ShopperAccountLogLambda
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.net.client.RequestObserverHandler
import com.caltano.platform.net.client.ResponseObserverHandler
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import com.caltano.platform.net.client.observer.RequestObserver
import app.network.monitoring.NetworkMonitorAbsenceCheck

internal class HttpClientConfigLambda(
    private val block: KtorClientLambda,
    private val logLevel: LogLevel,
    private val logger: ShopperAccountLogLambda,
    private val timeoutMillis: Long,
    private val client: KtorHttpClient,
    private val observer: NetworkMonitorAbsenceCheck,
    private val application: String,
    private val userAgent: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        (p1 as HttpClientConfig<*>).apply {
            f = true

            // This runs before the other installs. Ktor chains repeated install blocks for one
            // plugin, so a DefaultRequest set up in this block keeps its header alongside the ones
            // added at the end.
            block(this)

            install(Logging, LoggingConfigLambda(logLevel, logger))

            install(HttpTimeout, HttpTimeoutLambda(timeoutMillis))

            install(RequestObserver, RequestObserverHandler(client, observer))
            // The request observer also gets the network monitor check; the response observer gets
            // only the client.
            install(ResponseObserver, ResponseObserverHandler(client))

            defaultRequest(DefaultRequestLambda(application, userAgent))
        }
        return Unit
    }
}
