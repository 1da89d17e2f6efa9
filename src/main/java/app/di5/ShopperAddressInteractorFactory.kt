package app.di5

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopperAddressInteractorFactory : (Scope, ParametersHolder) -> DefaultShopperAddressInteractor {
    /**
     * Both dependencies are resolved from the scope on creation and the parameters are ignored. A
     * missing definition fails here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DefaultShopperAddressInteractor(
            scope.get<DefaultShopperAddressRepository>(),
            scope.get<DefaultSwiftlyLogger>()
    )
}
