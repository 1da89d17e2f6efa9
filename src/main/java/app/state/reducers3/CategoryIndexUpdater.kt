/*
 * Produces a reducer that sets the category preview's index to the given value.
 */
package app.state.reducers3

import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState

fun CategoryIndexUpdater(index: Int) = { state: CategoryPreviewModelState ->
    state.copy(index = index)
}
