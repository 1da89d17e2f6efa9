package app.di.modules4

import com.caltano.platform.data.bralevo.impl.DefaultBraleVoApi
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the AppsFlyer logger, any other value the receipt scan remote data source. */
class AppsFlyerAndBraleVoDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the logger; any other value builds the receipt scan remote data source.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // Resolution fails unless a dispatcher is registered under loggerDispatcherQualifier.
    0 -> AppsFlyerTelemetryLogger(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      nativeSdk = scope.get<AppsFlyerNativeSdk>(),
    )
    else -> DefaultBraleVoRemoteDataSource(
      braleVoApi = scope.get<DefaultBraleVoApi>(),
    )
  }
}
