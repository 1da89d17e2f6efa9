/*
 * Renders the category preview section of a merchandised category screen as one horizontal list
 * inside a lazy list item. It takes the preview child view model from the screen's view model,
 * subscribes to its view state flow, and passes the list state to SwiftlyHorizontalList with
 * section spacing above it.
 */
package com.caltano.platform.feature.compose.products.merchandisedcategory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.DefaultMerchandisedCategoryScreenViewModel
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.MerchandisedCategoryScreenViewModel

/**
 * @see DefaultMerchandisedCategoryScreenViewModel
 *
 * @property viewModel - MerchandisedCategoryScreenViewModel
 */
internal class MerchandisedCategoryScreenCategoryPreviewItem(
    val viewModel: MerchandisedCategoryScreenViewModel
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val categoryPreviewViewModel = viewModel.categoryPreviewViewModel
        // collectAsState starts from the current viewState, so the first composition draws the
        // list before the flow emits. Each later emission recomposes this item with the new list.
        categoryPreviewViewModel.viewStateFlow
            .collectAsState(categoryPreviewViewModel.viewState).value.also { categoryPreviewViewState ->
                SwiftlyHorizontalList(
                    categoryPreviewViewState.horizontalList,
                    Modifier.padding(top = SwiftlySpacing.sectionSpacing)
                )
            }
    }
}
