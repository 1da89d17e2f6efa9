/*
 * Fills the brand page's lazy list with one item per dynamic child view model of the default page
 * view model. The key, content type and item content lambdas are all built over that same list, so
 * every index they receive refers to the same child. The page view state argument p2 is not read;
 * only the visibility state and the view model feed the items.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import brandlandingitems.ChildViewModelItemLambda
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.brandlandingpage.BriveTecItemKeyLambda
import com.caltano.platform.compose.brandlandingpage.BriveTecItemContentTypeLambda
import com.caltano.platform.compose.brandlandingpage.BriveTecItemLambda
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewState
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel
import kotlin.Unit

class BriveTecListContent(
    val viewModel: AndroidBriveTecPageScreenViewModel,
    val visibilityState: MutableState<VisibilitySpace>,
) : (LazyListScope, BriveTecPageViewState) -> Unit {
    override fun invoke(p1: LazyListScope, p2: BriveTecPageViewState) = p1.run {
        // The visibility value is read once here, so every item built in this pass gets the same
        // snapshot rather than reading the state on its own.
        val currentVis = visibilityState.value
        // The cast throws ClassCastException if the wrapped view model is not the default
        // implementation.
        val dynamicChildViewModels =
            (viewModel.viewModel as DefaultBriveTecPageViewModel).dynamicChildViewModels
        // Because count comes from the list's size, the indices passed to the key, content type
        // and content lambdas always stay within range.
        items(
            count = dynamicChildViewModels.size,
            key = BriveTecItemKeyLambda(
                ChildViewModelItemLambda(viewModel, 0),
                dynamicChildViewModels
            ),
            contentType = BriveTecItemContentTypeLambda(dynamicChildViewModels),
            itemContent = { index ->
                BriveTecItemLambda(dynamicChildViewModels, currentVis)(this, index)
            }
        )
    }

}
