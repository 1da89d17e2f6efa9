/*
 * A two-argument function whose behaviour is chosen by kind. Kind 1 treats its arguments as a Koin
 * Scope and ParametersHolder and builds a KtorHttpClient from providers resolved in that scope.
 * Kind 0 ignores its arguments and returns a preview object. Any other kind only checks that both
 * arguments are Ints and returns Unit.
 */
package app.lanrarel.demo

import app.http.KtorClientLambda
import app.lambdas.ShopperAccountLogLambda
import app.network.monitoring.AppInstallIdHeaderProvider
import app.network.monitoring.NetworkMonitorAbsenceCheck
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlyCircularCorePreview
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.getAppInfo
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.net.client.SwiftlyHttpClientFactory
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.logging.LogLevel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SwiftlyModuleLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> OldSwiftlyCircularCorePreview()
        // Koin definition of the shared HTTP client
        1 -> run {
            // These casts throw ClassCastException if the caller passes anything other than a Koin
            // Scope and a ParametersHolder.
            val scope = p1 as Scope
            p2 as ParametersHolder
            val configurationProvider = scope.get<AppConfigurationProvider>()
            val userAgentProvider = scope.get<AndroidUserAgentProvider>()
            // The cast assumes the registered AppConfigurationProvider is the Impl class; any
            // other implementation makes this line throw.
            val internalBuild =
                (configurationProvider as AppConfigurationProviderImpl).packageConfiguration.isInternalBuild
            val analyticsHeader = AppInstallIdHeaderProvider(scope)
            val userAgent = userAgentProvider.userAgent
            // 15 seconds converted to whole milliseconds, which gives 15000.
            val timeoutMillis = 15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            val appInfo = configurationProvider.getAppInfo()
            val messageLogger = ShopperAccountLogLambda(1)
            val requestMonitor = NetworkMonitorAbsenceCheck(scope)
            val engine: HttpClientEngine = SwiftlyHttpClientFactory.engine
            // Full request logging only in internal builds
            val level = if (internalBuild) LogLevel.ALL else LogLevel.NONE

            // The same userAgent value goes both to the client and to KtorClientLambda, so both
            // work from one string.
            KtorHttpClient(
                engine,
                level,
                messageLogger,
                timeoutMillis,
                appInfo,
                userAgent,
                requestMonitor,
                KtorClientLambda(0, analyticsHeader, userAgent),
            )
        }
        else -> {
            // Non-Int arguments throw ClassCastException here; otherwise the result is just Unit.
            p1 as Int
            p2 as Int
            Unit
        }
    }
}
