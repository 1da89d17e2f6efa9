/*
 * Builds the BannerIdStoresQueryApi for Koin from the resolving scope, using the
 * authorized-qualified requester, the shared HTTP client and the error handler.
 */
package app.di9

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It takes the same arguments as the other API factories: the qualified requester, the client, the
 * literal true, then the error handler. Parameters are ignored.
 */
val BannerIdStoresQueryApiFactory: Scope.(ParametersHolder) -> BannerIdStoresQueryApi = {
        _ -> BannerIdStoresQueryApi(get<AuthorizedRequester>(authorizedRequesterQualifier), get<SwiftlyHttpClient>(), true, get<ErrorHandler>())
}
