package app.di.modules4

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.NewRelicTelemetryLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Tags 0 to 2 are Koin definitions taking a Scope and a ParametersHolder, and their parameters go
 * unused. Any tag of 3 or more compared two Pager states.
 */
internal class ServiceDefinitionLambda(val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Needs a dispatcher under dispatcherQualifier and a registered NewRelicNativeSdk.
                // The module registers that SDK only when its config is present.
                NewRelicTelemetryLogger(
                    scope.get<CoroutineDispatcher>(dispatcherQualifier),
                    scope.get<NewRelicNativeSdk>(),
                    scope.get<LoggingEnabledChecker>(),
                    scope.get<AppConfigurationProvider>(),
                )
            }
            // Tags 1 and 2 built the view model provider and the shopper segments data source, and
            // other tags compared Airship pager states; none of them is in the build.
            else -> error("tag $tag: its classes are not in the build")
        }}
}
