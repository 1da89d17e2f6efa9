/*
 * Koin definition function that builds a DefaultOptInStatusRepository from two collaborators
 * resolved by plain type, with no qualifier, from the requesting scope: the local opt-in data
 * source and the remote one. InboxKoinModuleLambda registers it as a singleton, so it runs only on
 * the first request.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OptInStatusRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The local source is resolved before the remote one; if either lookup throws, no repository
     * is built and the error reaches the caller of get.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        DefaultOptInStatusRepository(
            scope
                .get<DefaultOptInStatusLocalLocalDataSource>(
                    DefaultOptInStatusLocalLocalDataSource::class,
                    null,
                    null,
                ),
            scope
                .get<DefaultOptInStatusRemoteDataSource>(
                    DefaultOptInStatusRemoteDataSource::class,
                    null,
                    null,
                ),
        )
}
