/*
 * Builds the StoresSelfApi for Koin from the resolving scope, using the authorized-qualified
 * requester, the HTTP client and the error handler.
 */
package app.di9

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.StoresSelfApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It uses the same argument order as the other API factories, with the literal true third.
 * Parameters are ignored.
 */
val StoresSelfApiFactory: Scope.(ParametersHolder) -> StoresSelfApi = {
        _ -> StoresSelfApi(get<AuthorizedRequester>(authorizedRequesterQualifier), get<SwiftlyHttpClient>(), true, get<ErrorHandler>())
}
