/*
 * Builds the anonymous store repository for Koin and hands it the local anonymous store data
 * source resolved from the same scope. The definition parameters go unused.
 */
package app.cart.di

import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.data.LocalAnonymousStoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultAnonymousStoreRepositoryFactory : (Scope, ParametersHolder) -> DefaultAnonymousStoreRepository {
    override operator fun invoke(scope: Scope, params: ParametersHolder): DefaultAnonymousStoreRepository {
        return DefaultAnonymousStoreRepository(
            localAnonymousStoreDataSource = scope.get<LocalAnonymousStoreDataSource>()
        )
    }
}
