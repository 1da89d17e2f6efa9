/*
 * Runs one of three lambdas chosen by mode, each combining the captured argument with the value
 * passed at call time: merging a Firebase token with a shopper id, deleting one event row over a
 * SQLite connection, or narrowing a links state to a search query. Each branch casts both values
 * to the types it needs, so a mismatched pair throws ClassCastException.
 */
package auth

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.custom.GetShopperIdResult
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksIntent
import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksModelState

// mode picks which of the bundled lambdas this instance runs; argument is its captured value
class ActionDispatcher(val argument: Any?, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (mode) {
            0 -> {
                val tokenData = (argument) as FirebaseAuthenticator.TokenData
                val result = data as GetShopperIdResult
                return PhoneAuthInteractor.AuthenticatedTokenData(tokenData.token, result.shopperId, tokenData.expirationTime)
            }
            1 -> {
                val currentId = (argument) as String
                val connection = (data) as SQLiteConnection
                // The id is bound to the placeholder rather than spliced into the SQL, and use
                // closes the statement even if step throws.
                connection.prepare("DELETE FROM events WHERE eventId = ?").use { statement ->
                    statement.bindText(1, currentId)
                    statement.step()
                }
                return Unit
            }
            else -> {
                val intent = argument as ValtaRiaViewLinksIntent
                val state = (data) as ValtaRiaViewLinksModelState
                // Only an OnSearchQueryChanged intent works here; any other intent subtype fails
                // this cast.
                val query = (intent as ValtaRiaViewLinksIntent.OnSearchQueryChanged).query
                // Keep links whose route name, route path or link text contains the query
                return state.copy(
                    links = if (query.isBlank()) state.links else
                        state.links.filter {
                            // Matching is case-sensitive, so the query "Home" keeps a route named
                            // "HomeScreen" but drops "homeScreen"; a blank query such as "  "
                            // keeps every link.
                            it.key.name.contains(query) || it.key.path.contains(query) || it.value.contains(query)
                        }
                )
            }
        }
    }
}
