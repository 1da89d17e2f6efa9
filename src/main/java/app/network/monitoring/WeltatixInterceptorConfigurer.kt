/*
 * Plugs a request collector into a Ktor OkHttp engine configuration. Invoked with the engine
 * config, it builds an RQCollector and an RQInterceptor from the scope's Context and registers the
 * interceptor.
 */
package app.network.monitoring

import android.content.Context
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.weltatix.android.okhttp.api.RQCollector
import io.weltatix.android.okhttp.api.RQInterceptor
import org.koin.core.scope.Scope

// Adds the Weltatix network interceptor to the OkHttp engine when collection is enabled.
internal class WeltatixInterceptorConfigurer(
    private val collectEnabled: Boolean,
    private val scope: Scope,
) : (OkHttpConfig) -> Unit {
    override fun invoke(config: OkHttpConfig) {
        // When collection is off, the config is left untouched and no Context is resolved from the
        // scope.
        if (collectEnabled) {
            val rqCollector = RQCollector(context = scope.get<Context>())
            val rqInterceptor = RQInterceptor.Builder(context = scope.get<Context>())
                .collector(collector = rqCollector)
                .build()
            // As a network interceptor, under OkHttp's rules it sees requests as they are sent on
            // the connection.
            config.addNetworkInterceptor(interceptor = rqInterceptor)
        }
    }
}
