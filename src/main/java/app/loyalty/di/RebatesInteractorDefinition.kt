/*
 * Builds a DefaultRebatesInteractor for Koin from eight dependencies resolved in the scope: a
 * dispatcher under dispatcherQualifier, the rebates repository, the category multiplexer, the
 * home-store and state-name interactors, the shopper account interactor, app configuration and a
 * time provider. If any lookup fails, the constructor is never reached. The call-site parameters
 * are ignored.
 */
package app.loyalty.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultAllRebatesByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesRepository
import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds [DefaultRebatesInteractor].
 *
 * The dependencies are resolved in a fixed order before the constructor call.
 */
class RebatesInteractorDefinition : (Scope, ParametersHolder) -> DefaultRebatesInteractor {

    override fun invoke(scope: Scope, params: ParametersHolder): DefaultRebatesInteractor {
        // The qualifier is part of the lookup key, so dropping it would make Koin search for an
        // unqualified CoroutineDispatcher binding instead.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier)
        val homeStoreStateNameInteractor = scope.get<HomeStoreStateNameInteractor>()
        val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
        val rebatesRepository = scope.get<DefaultRebatesRepository>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        val systemTimeProvider = scope.get<SystemTimeProvider>()
        val allRebatesByCategoryMultiplexer = scope.get<DefaultAllRebatesByCategoryMultiplexer>()
        val appConfigurationProvider = scope.get<AppConfigurationProvider>()
        // The argument order differs from the resolution order. For example,
        // appConfigurationProvider is resolved last but passed sixth, and systemTimeProvider is
        // passed seventh.
        return DefaultRebatesInteractor(
            dispatcher,
            rebatesRepository,
            shopperAccountInteractor,
            homeStoreStateNameInteractor,
            userHomeStoreInteractor,
            appConfigurationProvider,
            systemTimeProvider,
            allRebatesByCategoryMultiplexer,
        )
    }
}
