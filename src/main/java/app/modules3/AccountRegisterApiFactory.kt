/*
 * One untyped two-argument callback with two roles, picked by the kind fixed at construction. It
 * either turns a TextUnit into a list of its value and type for saved state, or acts as a Koin
 * factory that builds AccountRegisterApi from the scope. A kind that does not match its arguments
 * throws ClassCastException at the first cast.
 */
package app.modules3

import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi
import org.koin.core.scope.Scope

class AccountRegisterApiFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves a TextUnit; any other kind builds the account register API.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val unit = second as TextUnit
            // Unspecified is stored as false instead of a list, so it never produces a value/type
            // pair.
            if (unit == TextUnit.Unspecified) {
                false
            } else {
                listOf(unit.value, unit.type)
            }
        }
        else -> {
            val scope = first as Scope
            // The authorized requester is resolved by its qualifier; the client and error handler
            // resolve by type alone.
            AccountRegisterApi(
                scope.get<AuthorizedRequester>(authorizedRequesterQualifier),
                scope.get<SwiftlyHttpClient>(),
                true,
                scope.get<ErrorHandler>(),
            )
        }
    }
}
