package app.di.modules4

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.di.configDispatcherQualifier
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the Amplitude remote config source; other kinds built the banner list interactor, which is not in the build. */
class RemoteConfigAndBannerListDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /** Only kind 0 builds; any other kind throws. Each get throws if its type is not registered. */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // The SDK comes from the scope, so its definition must be registered there; work runs on the
    // config dispatcher.
    0 -> DefaultAmplitudeRemoteConfigSource(
      androidAmplitudeExperimentNativeSdk = scope.get<AndroidAmplitudeExperimentNativeSdk>(),
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = configDispatcherQualifier,
      ),
    )
    // Other kinds built the banner list interactor, which is not in the build.
    else -> error("kind $kind: the banner list interactor is not in the build")
  }
}
