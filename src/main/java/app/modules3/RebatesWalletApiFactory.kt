/*
 * One callback with two roles, picked by the kind fixed at construction. Kind 0 reduces a URL
 * annotation to its URL string. Other kinds build RebatesWalletRoutesApi from a Koin scope. The
 * untyped arguments are cast without checks, so a mismatch throws.
 */
package app.modules3

import androidx.compose.ui.text.UrlAnnotation
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import org.koin.core.scope.Scope

class RebatesWalletApiFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves a URL annotation; any other kind builds the rebates wallet API.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Only the URL string is kept; the annotation itself is not stored.
        0 -> (second as UrlAnnotation).url
        else -> {
            val scope = first as Scope
            // The error handler is passed by name after the two positional dependencies.
            RebatesWalletRoutesApi(
                scope.get<AuthorizedRequester>(authorizedRequesterQualifier),
                scope.get<SwiftlyHttpClient>(),
                errorHandler = scope.get<ErrorHandler>(),
            )
        }
    }
}
