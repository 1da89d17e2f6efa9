/*
 * Gives Koin a DefaultSettingsRepository built from a SettingsLocalDataSource and a
 * TokenOverrideDataSource, both taken from the resolving scope.
 */
package app.koin.auth

import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.data.auth.TokenOverrideDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsRepositoryDefinition : (Scope, ParametersHolder) -> DefaultSettingsRepository {
    /**
     * The arguments are positional, so their order must match the repository constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultSettingsRepository =
        DefaultSettingsRepository(
            scope.get<SettingsLocalDataSource>(),
            scope.get<TokenOverrideDataSource>(),
        )
}
