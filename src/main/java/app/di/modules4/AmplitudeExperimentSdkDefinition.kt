package app.di.modules4

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that hands out an already created Amplitude Experiment SDK instance. */
class AmplitudeExperimentSdkDefinition(val nativeSdk: AndroidAmplitudeExperimentNativeSdk) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Returns the constructor-supplied SDK unchanged on every call; the scope is unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = nativeSdk
}
