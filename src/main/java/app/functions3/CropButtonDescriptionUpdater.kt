/*
 * Index 0 sets the captured crop button's content description from the passed string and returns
 * Unit; any other index returns a copy of a search state whose recentSearches is replaced by the
 * captured list.
 */
package app.functions3

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.urbanairship.android.layout.widget.CropImageButton

class CropButtonDescriptionUpdater(
    val arg: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> {
            val s = it as String
            (arg as CropImageButton).setContentDescription(s)
            Unit
        }

        else -> {
            val list = arg as ArrayList<Nothing>
            (it as SearchModelState).copy(recentSearches = list)
        }
    }
}
