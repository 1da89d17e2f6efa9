/*
 * Wraps the ChallengesViewModel resolved from the scope in a new composite Android model on each
 * call. The parameters holder is not read.
 */
package app.koin.modules3

import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.ChallengesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the loyalty module (LoyaltyModuleInitializer): the challenges list's composite
 * model (the left-out ChallengesAdsAuthDefinitions.kt holds another version's module vals).
 */
class ChallengesAdsAuthDefinitions(val kind: Int) : (Scope, ParametersHolder) -> AndroidChallengesListCompositeViewModel {
    /**
     * Fails with Koin's resolution error when no ChallengesViewModel is defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidChallengesListCompositeViewModel =
        AndroidChallengesListCompositeViewModel(scope.get<ChallengesViewModel>())
}
