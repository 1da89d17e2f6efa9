package com.caltano.platform.app.koin

import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationContextConfig
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Ways to shop (the fulfillment selector): its screens and the shopper's saved addresses. */
object PrireTixKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        module.single<NavigationContextConfig>(named("prireTix")) { PrireTixNavigationContextConfig() }
        module.single { DefaultShopperAddressRemoteDataSource(get()) }
        module.single { DefaultShopperAddressInteractor(get()) }
        val main = Dispatchers.Main
        module.factory { DefaultPrireTixViewModel(main, get(), get()) }
        module.factory { AndroidPrireTixViewModel(get()) }
        module.factory { DefaultDeliverySavedAddressesViewModel(main, get(), get()) }
        module.factory { AndroidDeliverySavedAddressesViewModel(get()) }
    }
}
