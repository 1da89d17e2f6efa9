/*
 * Koin definition function that resolves PushTokenRemoteDataSource from the requesting scope and
 * wraps it in a new DefaultPushTokenRepository; InboxKoinModuleLambda registers it as a singleton.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushTokenRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Definition parameters in holder are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        scope
            .get<PushTokenRemoteDataSource>(
                PushTokenRemoteDataSource::class,
                null,
                null,
            ).let { DefaultPushTokenRepository(it) }
}
