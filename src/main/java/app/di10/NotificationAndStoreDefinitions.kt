/*
 * Builds either the notification settings wrapper or the store locator remote data source. It
 * casts the untyped arguments first, so a wrong argument type fails with ClassCastException before
 * any lookup.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kinds 0 and 1 are Koin definitions taking Scope and ParametersHolder. Any other kind was a
 * composable list content sample, which is not in the build.
 */
class NotificationAndStoreDefinitions(val kind: Int) : Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      p1 as Scope
      p2 as ParametersHolder
      NotificationSettingsViewModelAndroid(
              vm = p1.get()
          )
    }
    1 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The HTTP client is resolved now, but the configuration lambda captures the scope and
      // resolves the provider on each call; it throws ClassCastException if the bound provider is
      // not AppConfigurationProviderImpl.
      DefaultStoreLocatorRemoteDataSource(
              swiftlyHttpClient = p1.get(),
              serviceEnvironmentConfiguration = { (p1.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).serviceEnvironmentConfiguration }
          )
    }
    else -> error("kind $kind: the list content sample is not in the build")
  }
}
