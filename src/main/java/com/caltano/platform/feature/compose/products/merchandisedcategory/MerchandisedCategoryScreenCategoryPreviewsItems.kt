/*
 * Renders one of the screen's dynamic child view models as a horizontal list, chosen by its index
 * in the lazy list. The child's view state flow is collected with its current view state as the
 * initial value, so every emission recomposes the item.
 */
package com.caltano.platform.feature.compose.products.merchandisedcategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.DefaultMerchandisedCategoryScreenViewModel
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.MerchandisedCategoryScreenViewModel

/**
 * @see DefaultMerchandisedCategoryScreenViewModel
 *
 * @property viewModel - MerchandisedCategoryScreenViewModel
 */
internal class MerchandisedCategoryScreenCategoryPreviewsItems(
    val viewModel: MerchandisedCategoryScreenViewModel
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // getOrNull makes an out-of-range index render nothing instead of throwing. For example,
        // index 3 with only three children gives null.
        val viewModel = viewModel.dynamicChildViewModels.getOrNull(index)
        viewModel?.also {
            it.viewStateFlow.collectAsState(it.viewState).value.also { categoryPreviewViewState ->
                SwiftlyHorizontalList(categoryPreviewViewState.horizontalList)
            }
        }
    }
}
