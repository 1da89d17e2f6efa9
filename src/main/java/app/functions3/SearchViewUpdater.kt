/*
 * Index 0 sets the captured icon view's content description from the passed string; any other
 * index copies a search state with suggestions replaced by the captured list.
 */
package app.functions3

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.urbanairship.android.layout.view.IconView

class SearchViewUpdater(
    val arg: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> {
            val s = it as String
            (arg as IconView).setContentDescription(s)
            Unit
        }

        else -> {
            val list = arg as ArrayList<Nothing>
            (it as SearchModelState).copy(suggestions = list)
        }
    }
}
