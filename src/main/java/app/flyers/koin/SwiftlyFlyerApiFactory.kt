/*
 * Supplies two-argument bodies: id 0 builds SwiftlyFlyerApi from Koin lookups, and any other id
 * ignores the first argument and returns the numeric weight of a FontWeight passed second, e.g.
 * FontWeight.Bold gives 700.
 */
package app.flyers.koin

import androidx.compose.ui.text.font.FontWeight

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi

import org.koin.core.scope.Scope

// Holds several two-argument function bodies; functionId selects which one runs.
class SwiftlyFlyerApiFactory(val functionId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (functionId) {
            0 -> {
                val scope = first as Scope
                // The requester is looked up under authorizedRequesterQualifier, so a definition
                // registered with that qualifier must exist. The client and error handler are
                // resolved without one.
                val requester = scope.get<AuthorizedRequester>(authorizedRequesterQualifier)
                val client = scope.get<SwiftlyHttpClient>()
                val handler = scope.get<ErrorHandler>()
                SwiftlyFlyerApi(requester, client, errorHandler = handler)
            }
            else -> (second as FontWeight).weight
        }
    }
}
