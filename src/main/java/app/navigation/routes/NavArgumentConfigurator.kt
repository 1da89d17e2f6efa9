package app.navigation.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Both branches set the same type, and any nonzero MAX_DIGITS also makes the argument nullable.
 */
class NavArgumentConfigurator(private val MAX_DIGITS: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (MAX_DIGITS) {
            0 -> o.let {
                (it as NavArgumentBuilder).type = NavType.StringType
            }

            else -> o.let {
                (it as NavArgumentBuilder).type = NavType.StringType
                it.nullable = true
            }
        }
    }
}
