/*
 * Picks one of several unrelated one-argument behaviours by the kind set at construction. These
 * are a no-op, clearing settings on a copied CommonState, declaring a string navigation argument
 * with an empty default, and building a fixed Unknown error. Any kind outside 0 to 3 wraps an Int
 * as a LineBreak.
 */
package app.compose.lambdas

import androidx.compose.ui.text.style.LineBreak
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.framework.errors.Error.Unknown
import com.caltano.platform.framework.mvi.CommonState

class ErrorMappingFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> (input as CommonState).copy(settings = null)

            2 -> {
                val builder: NavArgumentBuilder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
                Unit
            }

            3 -> {
                // The input is ignored, and each call builds a new error around a new exception.
                Unknown(IllegalStateException("Failed to sign in with custom token"))
            }

            else -> LineBreak(input as Int)
        }
    }
}
