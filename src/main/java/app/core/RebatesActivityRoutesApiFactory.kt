/*
 * Builds a RebatesActivityRoutesApi from an authorized requester, an HTTP client and an error
 * handler, all resolved from a Koin scope. A separate callback ignores a string and a flag.
 */
package app.core

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActivityRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NoOpStringBooleanHandler : (String, Boolean) -> Unit {
    override fun invoke(unusedString: String, flag: Boolean) {}
}

internal class RebatesActivityRoutesApiFactory : (Scope, ParametersHolder) -> RebatesActivityRoutesApi {
    override fun invoke(scope: Scope, params: ParametersHolder): RebatesActivityRoutesApi {
        // The qualifier selects one particular AuthorizedRequester binding. All three lookups run
        // on every call, so a missing definition throws before the API is constructed.
        val authorizedRequester = scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier)
        val httpClient = scope.get<SwiftlyHttpClient>()
        val errorHandler = scope.get<ErrorHandler>()

        return RebatesActivityRoutesApi(
            authorizedRequester = authorizedRequester,
            httpClient = httpClient,
            errorHandler = errorHandler,
        )
    }
}
