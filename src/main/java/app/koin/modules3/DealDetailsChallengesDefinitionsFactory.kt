/*
 * Builds a new ChallengesViewModel on each Koin call from the scope's view-model dispatcher,
 * ViewModelDependencies and DefaultChallengesInteractor. This is the type that
 * ChallengesAdsAuthDefinitions resolves and wraps for the list screen. The parameters are not
 * read.
 */
package app.koin.modules3

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.loyalty.models.challenges.DefaultChallengesInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.challenges.ChallengesViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the loyalty module (LoyaltyModuleInitializer): the challenges model behind the
 * list (the left-out DealDetailsChallengesDefinitions.kt holds another version's module vals).
 */
class DealDetailsChallengesDefinitions(val kind: Int) : (Scope, ParametersHolder) -> ChallengesViewModel {
    /**
     * The dispatcher must be the one under viewModelDispatcherQualifier, and no other
     * CoroutineDispatcher definition matches.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengesViewModel =
        ChallengesViewModel(scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultChallengesInteractor>())
}
