/*
 * Supplies either a headline preview or a Koin definition that builds the deal routes API, chosen
 * once by which constructor was used.
 */
package app.di.loyalty

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlinePreview
import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi
import org.koin.core.scope.Scope

class DealRoutesDefinition : (Any?, Any?) -> Any? {
    // 0: headline preview, otherwise the DealRoutesApi Koin definition
    private val operation: Int

    /**
     * The no-argument constructor selects the Koin definition path.
     */
    constructor() {
        operation = 1
    }

    /**
     * Any variant value selects the preview path; the number itself is not stored.
     */
    constructor(variant: Int) {
        operation = 0
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (operation) {
            0 -> SwiftlyHeadlinePreview()
            else -> {
                // Only the first argument is used and must be the Koin scope; the second argument
                // is ignored.
                val scope = p1 as Scope
                DealRoutesApi(
                    authorizedRequester = scope.get<AuthorizedRequester>(
                        qualifier = AuthorizedRequesterQualifier
                    ),
                    httpClient = scope.get<SwiftlyHttpClient>(),
                    errorHandler = scope.get<ErrorHandler>(),
                )
            }
        }
}
