/*
 * Sets a navigation argument's type to NavType.StringType when arity is 0; any other arity casts
 * its input to String, throwing if it is not one, and logs a fixed debug line.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.util.slog

class NavArgumentLogLambda(val arity: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
            }
            else -> {
                p1 as String
                slog.d {
                    "SwiftlyCircularCore 'Maximal None' View All Button Action"
                }
            }
        }
    }
}
