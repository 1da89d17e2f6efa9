/*
 * Registers what the home tab and the screens reached from it need. The data pieces are singletons
 * shared across screens: the home page source and interactor, products, search history in a local
 * SQLite file, deals and flyers. Each screen model is a factory that wraps a fresh platform model
 * built on the main dispatcher. The home tab's context is bound as a tab config, and the flyers
 * context is registered under its own name.
 */
package com.caltano.platform.app.koin

import android.app.Application
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.di.definitions2.AndroidHomePageViewModelFactory
import app.koin.search.SearchHistoryInteractorDefinition
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.SwiftlySearchHistoryDB
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.feature.deals.data.DefaultDealsRepository
import com.caltano.platform.feature.deals.presentation.dealdetails.AndroidDealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.dealdetails.DefaultDealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.home.AndroidDealsHomeViewModel
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel
import com.caltano.platform.feature.products.data.DefaultProductsRepository
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.compose.home.navigation.HomeNavigationContextConfig
import com.caltano.platform.data.flyers.DefaultFlyersRepository
import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel
import com.caltano.platform.flyers.presentation.navigation.FlyersNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/** The home tab: its navigation context, the home page's model, the product and deal screens, the weekly ads and the APIs they read. */
object HomeKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        module.single {
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            // The environment is read through the lambda on each request, as with the cart client.
            // The cast to AppConfigurationProviderImpl fails on first resolve if a different
            // provider is bound.
            DefaultHomePageDataSource(get()) { configurationProvider.serviceEnvironmentConfiguration }
        }
        module.single { DefaultHomePageInteractor(get()) }
        // Each request gets a new instance.
        module.factory { UsersCurrentStoreViewModel(get()) }
        // No ads view model: the ads service is a stand-in that loads none.
        module.factory<HomePageViewModel> {
            // The fourth argument is passed as null. Nav tiles are read from AppConfiguration each
            // time a home model is built, so they match the configuration at that moment.
            DefaultHomePageViewModel(Dispatchers.Main, get(), get(), null, get(), get(), get<AppConfiguration>().navTilesMenuConfiguration.navTiles)
        }
        // Registered through a ready-made Definition object instead of a lambda; that object
        // decides what gets built.
        module.factory(definition = AndroidHomePageViewModelFactory())
        // Also bound as TabNavigationContextConfig, like the Scan tab's config, so it can be
        // resolved by that type as well.
        module.single { HomeNavigationContextConfig() } bind TabNavigationContextConfig::class

        // Products and search.
        module.single { DefaultProductsRepository(get()) }
        module.single {
            // The singleton opens search_history.db only once, using the Application resolved from
            // Koin. Keeping the same file name keeps earlier searches.
            val driver = AndroidSqliteDriver(SwiftlySearchHistoryDB.Schema, get<Application>(), "search_history.db")
            DefaultSearchHistoryLocalDataSource(SwiftlySearchHistoryDB(driver))
        }
        module.single { DefaultSearchHistoryRepository(get()) }
        // A factory built from a Definition object: every request runs that object again.
        module.factory(definition = SearchHistoryInteractorDefinition())
        // Each search screen gets its own platform model on the main dispatcher. Its three
        // dependencies resolve by type when the screen opens.
        module.factory { AndroidSearchScreenViewModel(DefaultSearchViewModel(Dispatchers.Main, get(), get(), get())) }
        module.factory { AndroidProductDetailsScreenViewModel(DefaultProductDetailsScreenViewModel(Dispatchers.Main, get(), get(), get())) }

        // Deals.
        module.single { DefaultDealsRepository(get()) }
        module.factory { AndroidDealsHomeViewModel(DefaultDealsHomeViewModel(Dispatchers.Main, get(), get())) }
        module.factory { AndroidDealDetailsViewModel(DefaultDealDetailsViewModel(Dispatchers.Main, get(), get())) }
        module.factory { AndroidAgeVerificationCarouselViewModel(AgeVerificationCarouselViewModel(Dispatchers.Main, get())) }

        // Flyers (weekly ads), a context of their own that the store details and the home page open.
        module.single { DefaultFlyersRepository(get()) }
        // The name keeps this config apart from the other NavigationContextConfig definitions,
        // such as the cart's and the update screen's.
        module.single<NavigationContextConfig>(named("flyers")) { FlyersNavigationContextConfig() }
        // Both wrappers build their inner model directly instead of resolving it, so the inner
        // model types need no Koin definition of their own.
        module.factory { AndroidFlyersListViewModel(FlyersListViewModel(Dispatchers.Main, get(), get())) }
        module.factory { AndroidSwiftlyFlyerScreenViewModel(SwiftlyFlyerScreenViewModel(Dispatchers.Main, get(), get())) }
    }
}
