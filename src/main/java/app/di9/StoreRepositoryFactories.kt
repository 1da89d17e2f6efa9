/*
 * Builds the store-detail repository on top of the remote data source.
 */
package app.di9

import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * storesModule declares the data source as a single, so each repository built here shares that one
 * instance.
 */
val StoreRepositoryFactories: Scope.(ParametersHolder) -> DefaultStoreDetailRepository = {
        _ -> DefaultStoreDetailRepository(get<DefaultStoreDetailRemoteDataSource>())
}
