/*
 * Registers the internal configuration provider as a singleton and every debug screen model as a
 * factory. Each screen has two layers: a platform model bound under its interface and built on the
 * main dispatcher, and an Android wrapper that gets that interface from Koin. Because both layers
 * are factories, each request for a wrapper builds a fresh pair.
 */
package com.caltano.platform.app.koin

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.DefaultTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import android.app.Application
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.home.DefaultComponentLibraryHomeViewModel
import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.DefaultValtaRiaViewModel
import com.caltano.platform.feature.valtaria.ValtaRiaViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module

/** The debug menu: the internal configuration it changes, and its screen models and its tools'. */
object DebugMenuKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Built once. A new AndroidEnvironmentSwitcher is created here from the Application
        // instead of being resolved from Koin.
        module.single { InternalConfigurationProviderImpl(get(), AndroidEnvironmentSwitcher(get<Application>())) }
        // Dispatchers.Main is read once while the module is built, and every factory below
        // captures it.
        val main = Dispatchers.Main
        module.factory<MutableConfigurationViewModel> {
            // Both registries are created new for each view model.
            DefaultMutableConfigurationViewModel(main, get(), get(), ConfigurationEnumRegistry(), ConfigurationSealedClassRegistry())
        }
        module.factory<DebugToolsViewModel> { DefaultDebugToolsViewModel(main, get(), get()) }
        // Its six dependencies resolve by type when the menu opens, so a missing definition only
        // shows up at that point, not at startup.
        module.factory<DebugMenuViewModel> { DefaultDebugMenuViewModel(main, get(), get(), get(), get(), get(), get()) }
        // get() here resolves DebugMenuViewModel, the interface bound just above. That is why each
        // inner model is registered under its interface type.
        module.factory { AndroidDebugMenuViewModel(get()) }
        module.factory<TokenOverrideViewModel> { DefaultTokenOverrideViewModel(main, get(), get()) }
        module.factory { AndroidTokenOverrideViewModel(get()) }
        module.factory<ValtaRiaViewModel> { DefaultValtaRiaViewModel(main, get()) }
        module.factory { AndroidValtaRiaViewModel(get()) }
        // The component library follows the same pairing, even though its wrapper's name puts
        // Android at the end.
        module.factory<ComponentLibraryHomeViewModel> { DefaultComponentLibraryHomeViewModel(main, get()) }
        module.factory { ComponentLibraryHomeViewModelAndroid(get()) }
    }
}
