/*
 * Builds a new RewardPointsHistoryDetailsViewModel on each Koin call. It resolves from the given
 * scope the dispatcher under viewModelDispatcherQualifier, the ViewModelDependencies and the
 * DefaultRewardsInteractor; the parameters holder is never read.
 */
package app.di.factories2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): a points history entry's details model. */
class RewardPointsHistoryDetailsFactory(val kind: Int) : (Scope, ParametersHolder) -> RewardPointsHistoryDetailsViewModel {
    /**
     * If any of the three is missing from the scope, get throws Koin's resolution error and no
     * model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardPointsHistoryDetailsViewModel =
        RewardPointsHistoryDetailsViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultRewardsInteractor>())
}
