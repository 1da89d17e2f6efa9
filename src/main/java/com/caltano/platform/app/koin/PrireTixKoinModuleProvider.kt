package com.caltano.platform.app.koin

import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationContextConfig
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchViewModel
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Ways to shop (the fulfillment selector): its screens (pick up at a store, delivery to a saved or typed address) and the shopper's saved addresses. */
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
        module.factory { DefaultFulfillmentStoreSearchViewModel(main, get(), get()) }
        module.factory { AndroidFulfillmentStoreSearchScreenViewModel(get()) }
        module.factory { DefaultStoreDetailsViewModelV2(main, get(), get(), get()) }
        module.factory { AndroidStoreDetailsViewModelV2(get()) }
        module.factory { DefaultStoreLocatorMapViewModel(main, get(), get()) }
        module.factory { AndroidStoreLocatorMapViewModel(get()) }
        module.factory { DefaultInputDeliveryAddressViewModel(main, get(), get()) }
        module.factory { AndroidInputDeliveryAddressViewModel(get()) }
    }
}
