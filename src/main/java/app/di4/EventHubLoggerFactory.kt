/*
 * Builds the EventHubTelemetryLogger for Koin. In mode 0 the receiver is a Koin Scope, and the
 * configuration provider, the pending telemetry data source and the dispatcherQualifier dispatcher
 * are resolved from it and passed to the logger; the second argument is ignored.
 * SharedModuleInitializer registers the no-argument instance, so that path always takes mode 0,
 * and any other mode throws IllegalStateException.
 */
package app.di4

import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.data.ads.PendingTelemetryDataSource
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class EventHubLoggerFactory : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    val mode: Int

    constructor() {
        mode = 0
    }

    /**
     * The variant argument is not stored; only mode decides which branch runs.
     */
    constructor(variant: Int, mode: Int) {
        this.mode = mode
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Mode 0 builds the logger.
        return when (mode) {
            0 -> {
                val scope = receiver as Scope
                val provider = scope.get<AppConfigurationProvider>()
                val source = scope.get<PendingTelemetryDataSource>()
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                EventHubTelemetryLogger(provider, source, dispatcher)
            }
            // Mode 1 rendered the chiclet preview and the others the reward message sample screen;
            // neither composable is in the build.
            else -> error("mode $mode: its composables are not in the build")
        }
    }
}
