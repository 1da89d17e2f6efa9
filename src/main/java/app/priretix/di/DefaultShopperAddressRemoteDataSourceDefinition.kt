/*
 * Koin definition that builds the shopper address remote data source; its address API and error
 * mapper are resolved by type from the container each time it runs, and Koin throws if either has
 * no binding.
 */
package app.priretix.di

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import org.koin.core.definition.Definition

val DefaultShopperAddressRemoteDataSourceDefinition: Definition<DefaultShopperAddressRemoteDataSource> =
    {
        DefaultShopperAddressRemoteDataSource(
            addressApi = get(),
            errorMapper = get(),
        )
    }
