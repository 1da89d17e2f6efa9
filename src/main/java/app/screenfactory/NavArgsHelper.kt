/*
 * Returns the back stack entry's argument bundle as is, which may be null.
 */
package app.screenfactory

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

object NavArgsHelper {
    @JvmStatic
    fun getArgs(
        anim: Int,
        scope: AnimatedContentScope,
        targetStateG: String,
        it: NavBackStackEntry,
        targetStateS: String,
    ): Bundle? {
        return it.arguments
    }
}
