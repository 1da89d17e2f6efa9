/*
 * Supplies the category menu screen's current-store section as a composable ColumnScope extension
 * that receives the screen's view state. It draws the user's current store view from the view
 * model given at construction. It ignores the view state, so only that view model decides what
 * appears.
 */
package app.loyalty.koin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewState
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

class CategoryMenuCurrentStoreContent(private val viewModel: AndroidCategoryMenuScreenViewModel) :
    @Composable ColumnScope.(CategoryMenuScreenViewState) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope, p2: CategoryMenuScreenViewState) {
        with(p1) {
            // Requires vm to be a DefaultCategoryMenuScreenViewModel; any other type makes this
            // cast throw ClassCastException during composition.
            AndroidUsersCurrentStoreView((viewModel.vm as DefaultCategoryMenuScreenViewModel).usersCurrentStoreViewModel)
        }
    }
}
