/*
 * Wires the forced-update path. Remote configuration follows the current environment, and remote
 * and local update sources feed a repository. An interactor uses that repository, and its
 * onUpdateNeeded callback sends a ForceUpdateStartEvent to the navigation context switcher. The
 * update screen's named context config and its view models serve the screen that event leads to.
 */
package com.caltano.platform.app.koin

import android.content.Context
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationContextConfig
import com.caltano.platform.config.DefaultRemoteConfigSource
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRemoteDataSource
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.DefaultForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** The update check at start, the remote configuration it reads, and the update screen. */
object ForceUpdateKoinModuleProvider {
    fun provideDefinitions(module: Module, context: Context) {
        module.single<NavigationContextConfig>(named("forceUpdate")) { ForceUpdateNavigationContextConfig() }
        module.single<RemoteConfigSource> {
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            // The lambda reads serviceEnvironmentConfiguration on every call, so a later change of
            // environment is picked up without rebuilding the source. The cast fails on first
            // resolve if another provider is bound.
            DefaultRemoteConfigSource(get()) { configurationProvider.serviceEnvironmentConfiguration }
        }
        module.single { DefaultForceUpdateRemoteDataSource(get()) }
        module.single { ForceUpdateLocalDataSource() }
        module.single { DefaultForceUpdateRepository(get(), get()) }
        module.single {
            // apply sets the callback before the singleton is returned, so no caller ever gets the
            // interactor without it.
            DefaultForceUpdateInteractor(get(), get()).apply {
                // The switcher is resolved once, when the interactor is built, and the callback
                // captures it. Each callback then forwards its argument to the switcher as a start
                // event.
                val switcher = get<DefaultNavigationContextSwitcher>()
                onUpdateNeeded = { switcher.handleExternalEvent(ForceUpdateStartEvent(it)) }
            }
        }
        // The package name comes from the Context passed to provideDefinitions, not from Koin.
        module.factory { DefaultForceUpdateViewModel(Dispatchers.Main, get(), get(), context.packageName) }
        // The wrapper resolves DefaultForceUpdateViewModel by its concrete type, which is
        // registered just above.
        module.factory { AndroidForceUpdateViewModel(get()) }
    }
}
