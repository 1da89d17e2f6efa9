/*
 * Adds exactly one lazy list item, which renders the product subpage view state p2 through
 * ProductSubpageItemLambda. It passes along the visibility value read when the list content runs,
 * so the item sees that snapshot rather than the live state.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import brandlandingitems.ProductSubpageItemLambda
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewState
import kotlin.Unit

class ProductSubpageListContent(
    val visibilityState: MutableState<VisibilitySpace>,
) :
    (LazyListScope, BriveTecProductSubpageViewState) -> Unit {
    override fun invoke(p1: LazyListScope, p2: BriveTecProductSubpageViewState) = p1.run {
        val currentVis = visibilityState.value
        item {
            ProductSubpageItemLambda(p2, currentVis)(this)
        }
    }
}
