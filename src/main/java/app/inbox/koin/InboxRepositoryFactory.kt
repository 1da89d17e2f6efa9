/*
 * Koin definition function that resolves InboxMessagesRemoteDataSource from the requesting scope
 * and wraps it in a new DefaultInboxRepository; InboxKoinModuleLambda registers it as a factory.
 */
package app.inbox.koin

import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InboxRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Definition parameters in holder are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        scope
            .get<InboxMessagesRemoteDataSource>(
                InboxMessagesRemoteDataSource::class,
                null,
                null,
            ).let { DefaultInboxRepository(it) }
}
