/*
 * Fills the category menu's lazy list when invoked on a LazyListScope. It always registers four
 * items in fixed order: current store, category list, visibility, then an end spacer. The first
 * three share the same inner view model. The view state argument is not read.
 */
package app.loyalty.koin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewState
import ih.CategoryMenuCurrentStoreItem
import ih.CategoryMenuListItem
import ih.CategoryMenuVisibilityItem

class CategoryMenuListContent(
    private val viewModel: AndroidCategoryMenuScreenViewModel,
    private val visibilityState: MutableState<VisibilitySpace>
) : LazyListScope.(CategoryMenuScreenViewState) -> Unit {
    override fun invoke(p1: LazyListScope, p2: CategoryMenuScreenViewState) {
        with(p1) {
            val vm = viewModel.vm
            // The MutableState is read once here, when items are registered, so the visibility
            // item captures this snapshot rather than reading the state itself.
            val visibilityState = visibilityState.value
            item {
                CategoryMenuCurrentStoreItem(vm)
            }
            item {
                CategoryMenuListItem(vm)
            }
            item {
                CategoryMenuVisibilityItem(vm, visibilityState)
            }
            item {
                EndSpacerItem()
            }
        }
    }
}
