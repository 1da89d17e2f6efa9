/*
 * Kind 0 tests whether two ValueFilters have the same title; any other kind sends
 * OnShareSheetDemoClicked to the captured component library view model.
 */
package app.products

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.MviViewModel

class ValueFilterMatcher(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val filter = captured as ValueFilter
                val filter1 = o as ValueFilter
                // Only the titles are compared, so filters with different flags or enabled values
                // still match.
                return filter1.title == filter.title
            }
            else -> {
                val model: MviViewModel = captured as ComponentLibraryHomeViewModel
                // The argument is only cast, so a non-String throws ClassCastException, but its
                // value never reaches the intent.
                o as String
                model.onIntent(ComponentLibraryHomeIntent.OnShareSheetDemoClicked)
                return Unit
            }
        }
    }
}
