/*
 * Builds a DefaultOpenIdConfigRemoteDatasource for Koin, taking its one dependency, a
 * SwiftlyHttpClient, from the scope that resolves it.
 */
package app.koin.auth

import com.caltano.platform.data.auth.DefaultOpenIdConfigRemoteDatasource
import com.caltano.platform.net.client.SwiftlyHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OpenIdConfigDatasourceDefinition : (Scope, ParametersHolder) -> DefaultOpenIdConfigRemoteDatasource {
    /**
     * Each invoke call builds a new datasource, and the client is looked up without a qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultOpenIdConfigRemoteDatasource =
        DefaultOpenIdConfigRemoteDatasource(
            scope.get<SwiftlyHttpClient>(),
        )
}
