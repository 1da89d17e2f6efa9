/*
 * Holds one captured value and acts as a one-argument function whose behavior depends on kind:
 * kind 0 compares two flags by name, and any other kind forwards a clicked string to a component
 * library view model as an intent.
 */
package app.products

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.framework.mvi.MviViewModel

class FlagMatcher(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val flag = captured as Flag
                val flag1 = o as Flag
                // Match is by flagName only, so flags that differ in other fields still count as
                // equal; ValueFilterUpdater uses kind 0 this way.
                return flag1.flagName == flag.flagName
            }
            else -> {
                val model: MviViewModel = captured as ComponentLibraryHomeViewModel
                val s = o as String
                model.onIntent(ComponentLibraryHomeIntent.OnComponentClicked(s))
                return Unit
            }
        }
    }
}
