package app.di.modules4

import com.caltano.platform.di.loggerDispatcherQualifier
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.logger.BrimeLioTelemetryLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the BrimeLio logger; other kinds built the shopper account repository, which is not in the build. */
class BrimeLioAndShopperAccountDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // The dispatcher is looked up by loggerDispatcherQualifier, so it must be registered under
    // that qualifier.
    0 -> BrimeLioTelemetryLogger(
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = loggerDispatcherQualifier,
      ),
      nativeSdk = scope.get<BrimeLioNativeSdk>(),
    )
    // Other kinds built the shopper account repository, which is not in the build.
    else -> error("kind $kind: the shopper account repository is not in the build")
  }
}
