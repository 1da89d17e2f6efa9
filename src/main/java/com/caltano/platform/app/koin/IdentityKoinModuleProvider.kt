package com.caltano.platform.app.koin

import com.caltano.platform.di.startingNavigationContextQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.identity.compose.navigation.SplashNavigationContextConfig
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.log.SwiftlyAnalytics
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module

/** The session check the app opens with: its navigation context, session and screen models. */
object IdentityKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        module.single<NavigationContextConfig>(startingNavigationContextQualifier) { SplashNavigationContextConfig() }
        module.single { DefaultSessionInteractor(get()) }
        module.single { SwiftlyAnalytics(get()) }
        module.factory { ViewModelDependencies(get(), get<AndroidSwiftlyStringProvider>(), get(), get()) }
        module.factory { SplashViewModel(Dispatchers.Main, get(), get()) }
        module.factory { AndroidSplashViewModel(get()) }
        module.factory { WelcomeViewModel(Dispatchers.Main, get()) }
        module.factory { AndroidWelcomeViewModel(get()) }
    }
}
