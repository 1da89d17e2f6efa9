/*
 * Creates a DefaultShopperIdAuthRemoteDataSource for Koin around the DefaultApi instance taken
 * from the scope.
 */
package app.koin.auth

import com.caltano.platform.data.auth.DefaultShopperIdAuthRemoteDataSource
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperIdAuthRemoteDataSourceDefinition :
    (Scope, ParametersHolder) -> DefaultShopperIdAuthRemoteDataSource {
    /**
     * DefaultApi is looked up without a qualifier, and Koin throws if this scope can see no
     * matching binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultShopperIdAuthRemoteDataSource =
        DefaultShopperIdAuthRemoteDataSource(
            scope.get<DefaultApi>(),
        )
}
