package app.di.modules4

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that hands out an already created Firebase Analytics SDK instance. */
class AnalyticsSdkDefinition(val nativeSdk: AndroidFirebaseAnalyticsNativeSdk) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Returns the same constructor-supplied instance on every call and never consults the scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = nativeSdk
}
