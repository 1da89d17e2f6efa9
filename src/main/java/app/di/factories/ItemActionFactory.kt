/*
 * Kind 0 builds an UpdateQuantity from two strings and a Double; any other kind builds a
 * multiple-banner ad state from three strings, with the third argument cast to fit.
 */
package app.di.factories

import com.caltano.platform.data.shoppinglist.UpdateQuantity
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

class ItemActionFactory(private val kind: Int) : (String, String, Any?) -> Any? {

    override fun invoke(p1: String, p2: String, p3: Any?): Any? = when (kind) {
        0 -> UpdateQuantity(p1, p2, p3 as Double)
        else -> SwiftlyAdPlacementViewState.MultipleBanner.create(p1, p2, p3 as String)
    }
}
