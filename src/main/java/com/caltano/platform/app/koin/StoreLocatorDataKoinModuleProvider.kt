/*
 * Registers the store locator's data and domain singletons: HTTP clients, geocoder, location
 * source, repositories and interactors for locating stores, settings, the shopper account and the
 * home store. The HTTP clients are added conditionally, by inspecting what the module already
 * maps. This provider must therefore run after any other HttpClient or SwiftlyHttpClient
 * definition in the same module, or both will be added. Interfaces are bound next to their
 * implementations, so consumers can ask for either type.
 */
package com.caltano.platform.app.koin

import android.app.Application
import app.identity.di.IdentityModuleLambda
import app.koin.store.HomeUserStoreInteractorDefinition
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.DefaultCurrentLocationInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreAutoCompleteInteractor
import com.caltano.platform.domain.storelocator.DefaultStoreReverseGeocodingLocatorInteractor
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.domain.storelocator.StoreReverseGeocodingLocatorInteractor
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidSwiftlyGeocoder
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.util.SystemTimeProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The store locator's data and domain layer: the store API, geocoder, location, settings, account
 * and home-store interactors. Binds an HTTP client only where the module has none yet.
 */
object StoreLocatorDataKoinModuleProvider {
    /**
     * Reads module.mappings directly, so it sees only definitions added to this module object, not
     * those of other loaded modules.
     */
    fun provideDefinitions(module: Module) {
        // Mapping keys begin with the type's qualified name, so a prefix check counts a definition
        // under any qualifier. A module that already has a named HttpClient therefore gets no
        // default OkHttp client.
        if (module.mappings.keys.none { it.startsWith("${HttpClient::class.qualifiedName}") }) {
            module.single { HttpClient(OkHttp) }
        }
        // Same conditional check for SwiftlyHttpClient. When it is added, it takes whichever
        // HttpClient the container resolves.
        if (module.mappings.keys.none { it.startsWith("${SwiftlyHttpClient::class.qualifiedName}") }) {
            module.single { SwiftlyHttpClient(get()) }
        }
        module.single { SystemTimeProvider() }
        // bind exposes the Android geocoder as SwiftlyGeocoder, the type consumers can ask for.
        module.single { AndroidSwiftlyGeocoder(get<Application>()) } bind SwiftlyGeocoder::class
        module.single { AndroidLocationDataSource(get<Application>()) }
        // The first commit's store-layer singletons: the store API's data source and repository,
        // the store search's autocomplete source and repository.
        IdentityModuleLambda(3)(module)
        module.single { DefaultStoreReverseGeocodingLocatorRepository(get(), get()) }
        module.single { DefaultCurrentLocationRepository(get()) }
        // A factory, so each resolution gets a new autocomplete interactor and no query state is
        // shared between screens.
        module.factory { DefaultStoreAutoCompleteInteractor(get()) }
        module.single { DefaultStoreReverseGeocodingLocatorInteractor(get()) } bind StoreReverseGeocodingLocatorInteractor::class
        module.single { DefaultCurrentLocationInteractor(get()) } bind CurrentLocationInteractor::class
        module.single { MobileLocationPermission(get()) }
        module.single { DefaultSettingsInteractor(get()) } bind SettingsInteractor::class
        module.single { DefaultShopperAccountInteractor(get(), get(), get()) } bind ShopperAccountInteractor::class
        module.single { DefaultStoreDetailInteractor(get()) }
        // The definition object is invoked with this scope and the resolution's parameters. It is
        // built and run once, when this single is first resolved, and the result is also bound as
        // UserHomeStoreInteractor.
        module.single { HomeUserStoreInteractorDefinition()(this, it) } bind UserHomeStoreInteractor::class
    }
}
