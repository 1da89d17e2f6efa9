/*
 * Supplies Koin with a DefaultPendingChallengeActivationStore that needs no dependencies.
 */
package app.loyalty.di

import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds [DefaultPendingChallengeActivationStore].
 */
class PendingChallengeActivationStoreDefinition :
    (Scope, ParametersHolder) -> DefaultPendingChallengeActivationStore {

    /**
     * Scope and parameters are ignored, and every call creates a new store.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultPendingChallengeActivationStore =
        DefaultPendingChallengeActivationStore()
}
