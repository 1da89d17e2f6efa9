package app.di5

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperAddressInteractorFactory : (Scope, ParametersHolder) -> DefaultShopperAddressInteractor {
    /**
     * The dependency is resolved from the scope on creation and the parameters are ignored. A
     * missing definition fails here. The build's interactor calls the remote data source itself
     * (the repository exists nowhere) and takes no logger.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DefaultShopperAddressInteractor(
            scope.get<DefaultShopperAddressRemoteDataSource>()
    )
}
