/*
 * Branch 0 sets a navigation argument's type to string and returns Unit; any other branch does
 * nothing and returns Unit.
 */
package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentOrIgnoreStringLambda(
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when(branch) {
        0 -> p1.let { it as NavArgumentBuilder }.let {
            it.type = NavType.StringType
        }
        else -> Unit
    }
}
