/*
 * Builds a new DefaultRewardListViewModel on each Koin call from the scope's view-model
 * dispatcher, ViewModelDependencies and DefaultRewardsInteractor, in that constructor order. The
 * parameters holder is not read.
 */
package app.di10

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): the reward list model (the left-out VerificationRewardsDefinition.kt holds another version's module vals). */
class VerificationRewardsDefinition(val kind: Int) : (Scope, ParametersHolder) -> DefaultRewardListViewModel {
    /**
     * The dispatcher is looked up by viewModelDispatcherQualifier, so an unqualified
     * CoroutineDispatcher definition does not satisfy it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultRewardListViewModel =
        DefaultRewardListViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultRewardsInteractor>())
}
