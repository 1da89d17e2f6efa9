/*
 * Builds a new RewardPointsHistoryViewModel on each Koin call from the scope's view-model
 * dispatcher, ViewModelDependencies and DefaultRewardsInteractor. These are the same three that
 * the details model takes, and call-site parameters are ignored.
 */
package app.di.factories2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): the points history model. */
class RewardPointsHistoryFactory(val kind: Int) : (Scope, ParametersHolder) -> RewardPointsHistoryViewModel {
    /**
     * Resolution fails with Koin's error if any of the three is not defined in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardPointsHistoryViewModel =
        RewardPointsHistoryViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultRewardsInteractor>())
}
