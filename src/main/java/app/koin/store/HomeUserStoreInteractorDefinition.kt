package app.koin.store

import com.caltano.platform.di.backgroundDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeUserStoreInteractorDefinition : (Scope, ParametersHolder) -> DefaultHomeUserStoreInteractor {
    /**
     * The dispatcher is fetched by backgroundDispatcherQualifier, so only that qualified binding
     * matches, not a plain CoroutineDispatcher. Arguments are positional and must keep the
     * constructor's order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultHomeUserStoreInteractor =
        DefaultHomeUserStoreInteractor(
            scope.get<CoroutineDispatcher>(backgroundDispatcherQualifier),
            scope.get<ShopperAccountInteractor>(),
            scope.get<DefaultSwiftlyLogger>(),
            scope.get<DefaultStoreDetailInteractor>(),
        )
}
