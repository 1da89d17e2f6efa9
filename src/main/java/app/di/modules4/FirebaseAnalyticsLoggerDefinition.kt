package app.di.modules4

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.telemetry.logger.FirebaseAnalyticsTelemetryLogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that wraps the given Firebase Analytics SDK in a telemetry logger. */
class FirebaseAnalyticsLoggerDefinition(val nativeSdk: AndroidFirebaseAnalyticsNativeSdk) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Each call builds a new logger, but every logger wraps the one SDK given to the constructor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = FirebaseAnalyticsTelemetryLogger(
    nativeSdk = nativeSdk,
  )
}
