/*
 * Supplies Koin with a DefaultRewardsInteractor built from the concrete rewards repository and the
 * shopper account interactor.
 */
package app.loyalty.di

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds [DefaultRewardsInteractor] on top of the concrete
 * [DefaultRewardsRepository].
 */
class RewardsInteractorDefinition : (Scope, ParametersHolder) -> DefaultRewardsInteractor {

    /**
     * Each call resolves both dependencies from the scope and ignores the parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultRewardsInteractor =
        DefaultRewardsInteractor(
            scope.get<DefaultRewardsRepository>(),
            scope.get<ShopperAccountInteractor>(),
        )
}
