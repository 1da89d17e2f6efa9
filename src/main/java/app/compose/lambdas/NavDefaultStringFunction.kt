/*
 * For kind 1, it gives a navigation argument builder the string type and an empty default; every
 * other kind ignores its input and returns Unit.
 */
package app.compose.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavDefaultStringFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> {
                val builder: NavArgumentBuilder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
                Unit
            }

            else -> Unit
        }
    }
}
