/*
 * Registers the identity feature's Koin definitions in a caller-supplied module: the splash and
 * welcome flow, phone sign-in with code verification, the account tab and account onboarding.
 * Navigation contexts are singles. Some are also bound under NavigationContextConfig or
 * TabNavigationContextConfig, so NavigationKoinModuleProvider can collect them by type. Remote
 * data sources take the shared AppConfigurationProvider and read the service environment each time
 * they call it. Each screen model is a factory, built with Dispatchers.Main and resolving its
 * interactors at creation.
 */
package com.caltano.platform.app.koin

import android.app.Application
import app.identity.di.IdentityModuleLambda
import com.caltano.platform.di.startingNavigationContextQualifier
import com.caltano.platform.data.auth.DefaultPhoneAuthRemoteDataSource
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsNavigationContextConfig
import com.caltano.platform.feature.identity.compose.navigation.AuthNavigationContextConfig
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.DefaultPelraRixIdViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.DefaultNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.pelrolor.DefaultPelroLorViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.DefaultAccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DefaultDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.DefaultAuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.feature.identity.compose.navigation.SplashNavigationContextConfig
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.log.SwiftlyAnalytics
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.bind

/** The session check the app opens with and sign-in: navigation contexts, session, authentication and screen models. */
object IdentityKoinModuleProvider {
    /**
     * Adds definitions to the module without loading it. Singles are built once per container, on
     * first resolution. Factories build a new instance on every get, so each screen gets its own
     * model.
     */
    fun provideDefinitions(module: Module) {
        // The first commit's definitions of the screens' Android view models, over the models below.
        IdentityModuleLambda(1)(module)
        // Registered under the starting qualifier, which NavigationKoinModuleProvider reads to put
        // this splash context first among the root navigation contexts.
        module.single<NavigationContextConfig>(startingNavigationContextQualifier) { SplashNavigationContextConfig() }
        module.single { DefaultSessionInteractor(get()) }
        module.single { SwiftlyAnalytics(get()) }
        // The second argument is resolved explicitly as AndroidSwiftlyStringProvider, so that
        // concrete type must be defined in the container. Being a factory, each model gets its own
        // ViewModelDependencies.
        module.factory { ViewModelDependencies(get(), get<AndroidSwiftlyStringProvider>(), get(), get()) }
        // getOrNull makes the last dependency optional. When nothing is bound for its type, the
        // splash model receives null instead of resolution throwing.
        module.factory { SplashViewModel(Dispatchers.Main, get(), get(), get(), getOrNull()) }
        module.factory { WelcomeViewModel(Dispatchers.Main, get(), get()) }

        // Sign-in: its navigation context, the authentication API and the screen models.
        module.single { AuthNavigationContextConfig() } bind NavigationContextConfig::class
        module.single<AuthNavigationStartEventFactory> { DefaultAuthNavigationStartEventFactory(get()) }
        module.single {
            // The cast requires the bound AppConfigurationProvider to be
            // AppConfigurationProviderImpl; any other implementation throws ClassCastException
            // when this single is first resolved. The lambda reads serviceEnvironmentConfiguration
            // on every call instead of capturing one value here.
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            DefaultPhoneAuthRemoteDataSource(get()) { configurationProvider.serviceEnvironmentConfiguration }
        }
        // Consumers asking for PhoneAuthInteractor receive this one instance. Only the interface
        // type is registered, so get<FirebasePhoneAuthInteractor>() finds no definition here.
        module.single<PhoneAuthInteractor> { FirebasePhoneAuthInteractor(get()) }
        module.factory { DefaultSignInWithPhoneViewModel(get(), Dispatchers.Main, get()) }
        // Six constructor dependencies are resolved on every creation, so each must be defined
        // somewhere in the container or creating the screen model fails.
        module.factory { DefaultCodeVerificationViewModel(get(), get(), Dispatchers.Main, get(), get(), get()) }

        // The account tab: account settings, the shopper account API, updating and deleting the account.
        module.single { AccountSettingsNavigationContextConfig(get<Application>()) } bind TabNavigationContextConfig::class
        module.single {
            // Same cast precondition and per-call environment read as the phone-auth data source
            // above.
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            DefaultShopperAccountRemoteDataSource(get()) { configurationProvider.serviceEnvironmentConfiguration }
        }
        // Every screen model below is given Dispatchers.Main, so the coroutines it starts on that
        // dispatcher run on Android's main thread.
        module.factory { DefaultAccountSettingsViewModel(Dispatchers.Main, get(), get(), get()) }
        module.factory { DefaultUpdateShopperAccountViewModel(Dispatchers.Main, get(), get()) }
        module.factory { DefaultDeleteAccountViewModel(Dispatchers.Main, get(), get(), get()) }
        // A single, so the notification settings screen models share one interactor and any state
        // it keeps.
        module.single { DefaultNotificationSettingsInteractor(get()) }
        module.factory { DefaultAppSettingsViewModel(Dispatchers.Main, get()) }
        module.factory { DefaultNotificationSettingsViewModel(Dispatchers.Main, get(), get(), get()) }
        module.factory { DefaultPelroLorViewModel(Dispatchers.Main, get(), get(), get()) }

        // Account onboarding: completing a new account, linking the loyalty card, or going on without one.
        module.factory { DefaultCompleteShopperAccountViewModel(Dispatchers.Main, get(), get()) }
        module.factory { DefaultPelraRixIdViewModel(Dispatchers.Main, get(), get()) }
        module.factory { DefaultNoLoyaltyCardViewModel(Dispatchers.Main, get(), get()) }
    }
}
