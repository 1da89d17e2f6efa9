/*
 * Configures a navigation argument as an optional string: its type is string and null is allowed.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentNullableBuilder : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType
        it.nullable = true
    }
}
