package app.di.modules4

import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the AppsFlyer logger; other kinds built the receipt scan remote data source, which is not in the build. */
class AppsFlyerAndBraleVoDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // Resolution fails unless a dispatcher is registered under loggerDispatcherQualifier.
    0 -> AppsFlyerTelemetryLogger(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      nativeSdk = scope.get<AppsFlyerNativeSdk>(),
    )
    // Other kinds built the receipt scan remote data source, which is not in the build.
    else -> error("kind $kind: the receipt scan data source is not in the build")
  }
}
