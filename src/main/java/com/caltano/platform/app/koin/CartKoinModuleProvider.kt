/*
 * Registers the Scan tab's context and the cart's named context, then a cart API client that
 * follows the current environment and shopper, and a remote data source on top of it. The
 * repository and interactor come from factory definitions. Four module bodies then add the
 * scanner's and the cart's models to the same module.
 */
package com.caltano.platform.app.koin

import app.cart.di.CartModuleLambda
import app.scan.di.ScanKoinModule
import app.scan.di.ScanViewModelModule
import app.torlalia.RecipeCartRepositoryFactory
import app.torlalia.VideoPlayerCartFactory
import com.caltano.platform.compose.cart.navigation.CartNavigationContextConfig
import com.caltano.platform.compose.scan.navigation.ScanNavigationContextConfig
import com.caltano.platform.data.cart.CartApiClient
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/** The Scan tab and the cart: the scanner, the cart screen, the cart API and its interactor. */
object CartKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Also bound as TabNavigationContextConfig, so it can be resolved as a tab config as well
        // as by its own type.
        module.single { ScanNavigationContextConfig() } bind TabNavigationContextConfig::class
        // Under its own name: a second unnamed NavigationContextConfig would take the store locator's place.
        module.single<NavigationContextConfig>(named("cart")) { CartNavigationContextConfig() }
        module.single {
            // The cast expects the provider to be AppConfigurationProviderImpl, which
            // ApplicationKoinModuleProvider binds. Any other implementation throws
            // ClassCastException on first resolve.
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            val session = get<DefaultSessionInteractor>()
            // Both lambdas are evaluated on each use, so the client always sees the current
            // environment and session. The shopper id is null unless the status is Authenticated.
            CartApiClient(get(), { configurationProvider.serviceEnvironmentConfiguration }) {
                (session.getAuthenticationStatus() as? AuthenticationStatus.Authenticated)?.shopperId
            }
        }
        module.single { DefaultCartRemoteDataSource(get()) }
        // The repository and the interactor, from the first commit's definitions (their cart kinds).
        module.single<DefaultCartRepository>(definition = RecipeCartRepositoryFactory(2) as Definition<DefaultCartRepository>)
        module.single<CartInteractor>(definition = VideoPlayerCartFactory(2) as Definition<CartInteractor>)

        // The scanner's and the cart's models, from the first commit's module bodies.
        ScanKoinModule(0)(module)
        // These module bodies run in this order, and all of them add to the same module.
        ScanViewModelModule()(module)
        CartModuleLambda(module)
        // This is a different CartModuleLambda, written with its full package name to tell it
        // apart from the imported one, and called with 0.
        cart.di.CartModuleLambda(0)(module)
    }
}
