/*
 * Builds the StoresIdSelfApi for Koin from the resolving scope, using the authorized-qualified
 * requester, the HTTP client and the error handler.
 */
package app.di9

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.StoresIdSelfApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored. If any dependency has no definition, Koin's get throws at resolution
 * time.
 */
val StoresIdSelfApiFactory: Scope.(ParametersHolder) -> StoresIdSelfApi = {
        _ -> StoresIdSelfApi(get<AuthorizedRequester>(authorizedRequesterQualifier), get<SwiftlyHttpClient>(), true, get<ErrorHandler>())
}
