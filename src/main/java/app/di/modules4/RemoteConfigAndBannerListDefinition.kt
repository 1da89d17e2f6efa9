package app.di.modules4

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.di.configDispatcherQualifier
import com.caltano.platform.domain.bannerlist.DefaultBannerListFeatureInteractor
import com.caltano.platform.feature.core.bannerlist.koin.bannerListInteractorsQualifier
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import com.caltano.platform.util.koin.getSet

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition: [kind] 0 builds the Amplitude remote config source, any other value the banner list interactor. */
class RemoteConfigAndBannerListDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds the remote config source; any other value builds the banner list
   * interactor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
    // The SDK comes from the scope, so its definition must be registered there; work runs on the
    // config dispatcher.
    0 -> DefaultAmplitudeRemoteConfigSource(
      androidAmplitudeExperimentNativeSdk = scope.get<AndroidAmplitudeExperimentNativeSdk>(),
      ioDispatcher = scope.get<CoroutineDispatcher>(
        qualifier = configDispatcherQualifier,
      ),
    )
    else -> {
      // The interactor set is resolved from the scope but not passed to the interactor.
      val bannerListInteractors: Set<Any?> = scope.getSet(bannerListInteractorsQualifier)
      DefaultBannerListFeatureInteractor()
    }
  }
}
