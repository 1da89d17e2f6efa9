/*
 * Registers the store API clients, the remote data source and the repository as Koin singletons.
 * When the repository is first requested, its data source is created, which in turn pulls the
 * store-number API and the stores API. A state reducer for the phone sign-in flow sits alongside
 * the module.
 */
package app.di9

import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi
import com.caltano.platform.swiftlyservice.consumer.api.StoresIdSelfApi
import com.caltano.platform.swiftlyservice.consumer.api.StoresSelfApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi

import org.koin.core.module.Module
import org.koin.dsl.module

val storesModule: Module = module {
    // Declaration order does not matter. Koin runs a single's factory on the first get, and by
    // then the APIs declared below are already known.
    single<DefaultStoreDetailRemoteDataSource>(definition = StoreDetailsFactories)
    // The repository and the data source are both singles, so each repository lookup gets the same
    // object graph.
    single<DefaultStoreDetailRepository>(definition = StoreRepositoryFactories)
    // Each single is bound to its type, so injecting any of these types gets one shared client
    // instance.
    single<StoresSelfApi>(definition = StoresSelfApiFactory)
    single<StoresIdSelfApi>(definition = StoresIdSelfApiFactory)
    single<BannerIdStoresQueryApi>(definition = BannerIdStoresQueryApiFactory)
    single<StoresApi>(definition = StoresApiFactory)
    single<BannerIdStoresNumberApi>(definition = BannerIdStoresNumberApiFactory)
}

// Keeps the first four fields of the state and clears the fifth one.
val signInWithPhoneStateReducer: (SignInWithPhoneModelState) -> SignInWithPhoneModelState = { state ->
    state.copy(state.component1(), state.component2(), state.component3(), state.component4(), null)
}
