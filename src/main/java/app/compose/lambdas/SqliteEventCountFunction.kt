/*
 * Dispatches on kind to one of several one-argument behaviours. These are giving a navigation
 * argument the string type, mapping a Firebase authenticator error, building a product-card
 * discount from date text, and counting the rows of the events table on a SQLite connection. Kinds
 * 0 and 3, and any unmatched kind, return Unit.
 */
package app.compose.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseAuthenticatorError
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class SqliteEventCountFunction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 2; the interactor only selects this path and is not stored.
     */
    constructor(interactor: FirebasePhoneAuthInteractor) : this(2)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> {
                val builder: NavArgumentBuilder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }

            2 -> FirebasePhoneAuthInteractor.mapAuthenticatorError(input as FirebaseAuthenticatorError)
            3 -> Unit
            4 -> SwiftlyHProductCardViewState.Loaded.Discount.fromDateText(input as String?)
            5 -> {
                val connection = input as SQLiteConnection
                // The finally block closes the statement even if stepping or reading throws. An
                // empty result gives 0, and the Long count is narrowed to Int.
                val stmt: SQLiteStatement = connection.prepare("SELECT COUNT(*) FROM events")
                try {
                    (if (stmt.step()) stmt.getLong(0).toInt() else 0)
                } finally {
                    stmt.close()
                }
            }

            else -> Unit
        }
    }
}
