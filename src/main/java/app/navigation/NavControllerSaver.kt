/*
 * Saves a nav controller's state as a Bundle, tagging it with the Context's hash code under
 * key_context; when saveState returns null, null is returned untagged.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class NavControllerSaver(
    private val context: Context
) : (SaverScope, NavHostController) -> Any?{

    override fun invoke(
        scope: SaverScope,
        navController: NavHostController
    ): Any? {
        return navController.saveState()?.apply {
            putInt("key_context", context.hashCode())
        }
    }
}
