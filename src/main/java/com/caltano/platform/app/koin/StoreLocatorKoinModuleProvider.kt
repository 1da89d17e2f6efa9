/*
 * Registers the store locator's UI layer on top of its data layer, which it adds first. It defines
 * the navigation event handler, a router made fresh per request, a navigation context that
 * resolves that router lazily, the deep link handlers and the screen models. The context keeps the
 * Koin scope and asks it for a new router each time it needs one. The handler set under
 * tordaTecHandlersQualifier feeds DefaultTordaTecNavigationRouter. Screen models are factories and
 * all get Dispatchers.Main.
 */
package com.caltano.platform.app.koin

import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.feature.storelocator.navigation.StoreLocatorNavigationContextConfig
import com.caltano.platform.feature.storelocator.navigation.StoreLocatorNavigationEventHandler
import com.caltano.platform.feature.storelocator.presentation.koin.StoreLocatorTordaTecHandlerDefinition
import com.caltano.platform.feature.storelocator.presentation.navigation.StoreLocatorNavigationRouter
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.feature.storelocator.presentation.searchforstore.AndroidSearchForStoreViewModel
import com.caltano.platform.feature.storelocator.presentation.searchforstore.DefaultSearchForStoreViewModel
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.AndroidShareYourLocationViewModel
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.DefaultShareYourLocationViewModel
import com.caltano.platform.feature.storelocator.presentation.storedetails.AndroidStoreDetailsViewModel
import com.caltano.platform.feature.storelocator.presentation.storedetails.DefaultStoreDetailsViewModel
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewModel
import com.caltano.platform.feature.storelocator.presentation.storelist.DefaultStoreListViewModel
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewModel
import com.caltano.platform.feature.storelocator.presentation.storemap.DefaultStoreMapViewModel
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewModel
import com.caltano.platform.feature.storelocator.presentation.storesearch.DefaultStoreSearchViewModel
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewModel
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.bind

/** The store locator: its navigation context, router, links and screen models. */
object StoreLocatorKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Runs the data provider first so its conditional HTTP-client checks see this module's
        // mappings before any definitions below are added.
        StoreLocatorDataKoinModuleProvider.provideDefinitions(module)
        module.single { StoreLocatorNavigationEventHandler() }
        // A skipped store choice continues at the home tab.
        module.factory<BaseNavigationRouter>(navigationRouterQualifier) {
            StoreLocatorNavigationRouter(get(), get<StoreLocatorNavigationEventHandler>(), HomeNavigationStartEvent.StartHome)
        }
        module.single<NavigationContextConfig> {
            // The scope is captured so the context's lambda can resolve a router later, outside
            // this definition. Each call of that lambda returns a new router, because the router
            // is a factory.
            val scope = this
            StoreLocatorNavigationContextConfig { scope.get(navigationRouterQualifier) }
        }
        // Held under tordaTecHandlersQualifier so the set lookup for that qualifier includes it,
        // and bound as TordaTecHandler as a secondary type.
        module.single(tordaTecHandlersQualifier, definition = StoreLocatorTordaTecHandlerDefinition(tordaTecHandlersQualifier)) bind
            TordaTecHandler::class
        // The router receives every TordaTecHandler registered under the qualifier as a set.
        module.single { DefaultTordaTecNavigationRouter(getSet<TordaTecHandler<*>>(tordaTecHandlersQualifier), get()) }

        // Screen models: each screen gets new ones; their work runs on the main thread.
        val main = Dispatchers.Main
        // The three formatters are singles shared by every screen model that needs them.
        module.single { MultiplatformDateTimeFormatter() }
        module.single { PhoneNumberFormatter() }
        module.single { AndroidLanguageFormatter() }
        module.factory<StoreListViewModel> { DefaultStoreListViewModel(main, get(), get(), get(), get(), get()) }
        module.factory<StoreSearchViewModel> { DefaultStoreSearchViewModel(main, get(), get(), get()) }
        // Ten dependencies besides the dispatcher are resolved positionally, so each must be
        // defined or creating the map screen's model fails.
        module.factory<StoreMapViewModel> {
            DefaultStoreMapViewModel(main, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        module.factory { DefaultShareYourLocationViewModel(main, get(), get()) }
        module.factory { AndroidShareYourLocationViewModel(get()) }
        module.factory { DefaultSearchForStoreViewModel(main, get(), get(), get(), get(), get(), get(), get()) }
        module.factory { AndroidSearchForStoreViewModel(get()) }
        // Registered as StoreDetailsViewModel, the type AndroidStoreDetailsViewModel's get() would
        // need to resolve.
        module.factory<StoreDetailsViewModel> {
            DefaultStoreDetailsViewModel(main, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        module.factory { AndroidStoreDetailsViewModel(get()) }
    }
}
