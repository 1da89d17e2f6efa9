/*
 * Callback keyed by an integer that either marks a navigation argument as a string with no
 * default, clears the error message of a magic link login state, or logs a verbose tap message.
 */
package app.screenfactory

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.util.slog

class MagicLinkLogLambda(
    private val helper: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (helper) {
            0 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            1 -> {
                (p1 as FirebaseMagicLinkLoginViewModelState).copy(
                    errorMessage = null,
                )
            }
            else -> slog.v { "Tapped 'Vertical Info Hug'" }
        }
}
