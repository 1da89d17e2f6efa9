/*
 * Koin factory definition that builds one of two DefaultApi clients from scope dependencies,
 * chosen by kind. Both branches take the same four inputs: the authorized requester under its
 * qualifier, a base URL from the service environment configuration, the error handler and the HTTP
 * client. Each call builds a new instance.
 */
package app.modules2

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // kind 0 builds the ads api, any other the brand landing page api
        when (kind) {
            0 -> {
                val scope = p1
                return DefaultApi(
                    authorizedRequester = scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier),
                    swiftlyBaseUrl = (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).serviceEnvironmentConfiguration.adsBaseUrl,
                    errorHandler = scope.get<ErrorHandler>(),
                    swiftlyHttpClient = scope.get<SwiftlyHttpClient>(),
                )
            }
            else -> {
                val scope = p1
                // The name is fully qualified because its simple name clashes with the imported
                // ads DefaultApi.
                return com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi(
                    authorizedRequester = scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier),
                    swiftlyBaseUrl = (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).serviceEnvironmentConfiguration.adsBaseUrl,
                    errorHandler = scope.get<ErrorHandler>(),
                    swiftlyHttpClient = scope.get<SwiftlyHttpClient>(),
                )
            }
        }
    }
}
