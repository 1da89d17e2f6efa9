package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Sets the nav argument type to NavType.StringType and always returns Unit.
 */
class NavArgumentTypeLambda() : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        p1.let { it as NavArgumentBuilder }.let {
            it.type = NavType.StringType
        }
        return Unit
    }
}
