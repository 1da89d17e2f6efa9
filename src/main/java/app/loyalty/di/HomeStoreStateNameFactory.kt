/*
 * Gives Koin a factory that builds a HomeStoreStateNameInteractor from the UserHomeStoreInteractor
 * resolved in the requesting scope.
 */
package app.loyalty.di

import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory for [HomeStoreStateNameInteractor]. */
class HomeStoreStateNameFactory() : Function2<Scope, ParametersHolder, HomeStoreStateNameInteractor> {
    /**
     * The parameters are ignored, so each instance depends only on what the scope resolves.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): HomeStoreStateNameInteractor = HomeStoreStateNameInteractor(
        userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
    )
}
