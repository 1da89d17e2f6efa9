/*
 * A callback with two unrelated roles, picked by the kind fixed at construction. Kind 0 reduces an
 * Offset to a list of its x and y. Any other kind resolves dependencies from a Koin scope to build
 * AccountUpdateApi. Both branches cast their untyped arguments, so passing the wrong argument
 * types throws.
 */
package app.modules3

import androidx.compose.ui.geometry.Offset
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountUpdateApi
import org.koin.core.scope.Scope

class AccountUpdateApiFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves an Offset; any other kind builds the account update API.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val offset = second as Offset
            // Unspecified offsets save as false rather than a pair, keeping them apart from real
            // coordinates.
            if (offset == Offset.Unspecified) {
                false
            } else {
                listOf(offset.x, offset.y)
            }
        }
        else -> {
            val scope = first as Scope
            // Only the requester needs a qualifier; the other two dependencies come straight from
            // the scope by type.
            AccountUpdateApi(
                scope.get<AuthorizedRequester>(authorizedRequesterQualifier),
                scope.get<SwiftlyHttpClient>(),
                true,
                scope.get<ErrorHandler>(),
            )
        }
    }
}
