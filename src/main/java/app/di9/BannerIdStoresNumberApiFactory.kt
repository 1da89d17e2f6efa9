/*
 * Builds the BannerIdStoresNumberApi for Koin from the resolving scope, using the requester found
 * under the authorized qualifier, the shared HTTP client and the error handler.
 */
package app.di9

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The passed parameters are ignored. If any of the three dependencies has no definition, Koin's
 * get throws when this is resolved.
 */
val BannerIdStoresNumberApiFactory: Scope.(ParametersHolder) -> BannerIdStoresNumberApi = {
        _ -> BannerIdStoresNumberApi(get<AuthorizedRequester>(authorizedRequesterQualifier), get<SwiftlyHttpClient>(), true, get<ErrorHandler>())
}
