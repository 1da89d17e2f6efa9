/*
 * Registers the fulfillment selector's navigation context, the shopper-address data source and the
 * fulfillment screens' definitions, including the store-locator map model. The order of calls only
 * adds definitions; nothing is resolved until the container first asks for them.
 */
package com.caltano.platform.app.koin

import app.di2.FulfillmentModuleLambda
import app.di5.ShopperAddressModule
import app.priretix.di.fulfillmentDiModule
import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationContextConfig
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Ways to shop (the fulfillment selector): its screens (pick up at a store, delivery to a saved or typed address) and the shopper's saved addresses. */
object PrireTixKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Held under the named qualifier "prireTix", so it is resolvable only with that qualifier
        // and not by a plain get<NavigationContextConfig>().
        module.single<NavigationContextConfig>(named("prireTix")) { PrireTixNavigationContextConfig() }
        module.single { DefaultShopperAddressRemoteDataSource(get()) }
        // The interactor, the screen models and their Android models, from the first commit's
        // module bodies; the map's model, whose definition class exists nowhere, is the build's.
        ShopperAddressModule()(module)
        FulfillmentModuleLambda(0)(module)
        // includes adds fulfillmentDiModule's definitions whenever this module is loaded.
        module.includes(fulfillmentDiModule)
        module.factory { DefaultStoreLocatorMapViewModel(Dispatchers.Main, get(), get()) }
    }
}
