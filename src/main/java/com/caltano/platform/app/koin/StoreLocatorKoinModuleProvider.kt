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
import org.koin.core.module.Module
import org.koin.dsl.bind

/** The store locator: its navigation context, router, links and screen models. */
object StoreLocatorKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        StoreLocatorDataKoinModuleProvider.provideDefinitions(module)
        module.single { StoreLocatorNavigationEventHandler() }
        // A skipped store choice continues at the home tab.
        module.factory<BaseNavigationRouter>(navigationRouterQualifier) {
            StoreLocatorNavigationRouter(get(), get<StoreLocatorNavigationEventHandler>(), HomeNavigationStartEvent.StartHome)
        }
        module.single<NavigationContextConfig> {
            val scope = this
            StoreLocatorNavigationContextConfig { scope.get(navigationRouterQualifier) }
        }
        module.single(tordaTecHandlersQualifier, definition = StoreLocatorTordaTecHandlerDefinition(tordaTecHandlersQualifier)) bind
            TordaTecHandler::class
        module.single { DefaultTordaTecNavigationRouter(getSet<TordaTecHandler<*>>(tordaTecHandlersQualifier), get()) }
    }
}
