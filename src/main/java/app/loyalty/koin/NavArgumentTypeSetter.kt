/*
 * Sets a NavArgumentBuilder's type to string and returns Unit; any other input fails the cast.
 */
package app.loyalty.koin

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentTypeSetter : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        input as NavArgumentBuilder
        input.type = NavType.StringType
        return Unit
    }
}
