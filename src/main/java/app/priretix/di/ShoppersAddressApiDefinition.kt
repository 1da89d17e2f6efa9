/*
 * Koin definition that builds ShoppersAddressApi; the requester is looked up under
 * authorizedRequesterQualifier, while the HTTP client and error handler resolve by type alone.
 */
package app.priretix.di

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi
import org.koin.core.definition.Definition

val ShoppersAddressApiDefinition: Definition<ShoppersAddressApi> =
    {
        ShoppersAddressApi(
            authorizedRequester = get(qualifier = authorizedRequesterQualifier),
            httpClient = get(),
            errorHandler = get(),
        )
    }
