/*
 * Supplies the Koin lambdas for the store-detail stack. One builds the remote data source from the
 * store-number API, the stores API and a time provider. The other wraps a resolved
 * StoreDetailsViewModelV2 in its Android counterpart. Each lambda looks up its dependencies only
 * when Koin invokes it.
 */
package app.di9

import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.util.SystemTimeProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments go in constructor order: the store-number API, the stores API, then the time provider.
 * All three must be resolvable from the same scope.
 */
val StoreDetailsFactories: Scope.(ParametersHolder) -> DefaultStoreDetailRemoteDataSource = {
        _ ->
    DefaultStoreDetailRemoteDataSource(
        get<BannerIdStoresNumberApi>(),
        get<StoresApi>(),
        get<SystemTimeProvider>(),
    )
}

/**
 * The wrapped view model comes from whatever definition the scope holds for
 * StoreDetailsViewModelV2, so its lifetime follows that definition.
 */
val androidStoreDetailsViewModelV2Factory: Scope.(ParametersHolder) -> AndroidStoreDetailsViewModelV2 = {
        _ -> AndroidStoreDetailsViewModelV2(get<StoreDetailsViewModelV2>())
}
