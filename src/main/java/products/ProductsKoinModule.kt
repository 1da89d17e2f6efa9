/*
 * Registers the product catalog and loyalty APIs, the remote data source and the repository as
 * Koin singletons, so each is built once and shared, with constructor arguments resolved from the
 * graph.
 */
package products

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.di.KoinModuleProvider
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

internal class ProductsKoinModule : KoinModuleProvider {

    /**
     * Stored once per provider instance, unlike a getter, so repeated reads return the same
     * modules.
     */
    override val modules: List<Module> = listOf(
        module {
            singleOf(::ProductsApi)
            singleOf(::ProductRoutesApi)

            singleOf(::DefaultProductsRemoteDataSource)

            singleOf(::DefaultProductsRepository)
        }
    )
}
