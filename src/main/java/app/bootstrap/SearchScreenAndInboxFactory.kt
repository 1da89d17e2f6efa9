/*
 * Builds the shopping list search screen view model from a Koin scope, putting it together from
 * child view models for search options, search results and the current store. The search options
 * and search results children are registered as factories in the module configurer, so each screen
 * built here gets its own new instances of them.
 */
package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.search.DefaultShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory: variant 0 builds the search screen view model; any other built the inbox interactor, which is not in the build.
class SearchScreenAndInboxFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (variant) {
            // Variant 0 is the only case the module configurer registers; any other value throws
            // IllegalStateException.
            0 -> {
                val shoppingListInteractor = scope.get<ShoppingListInteractor>()
                // The view model gets the view model dispatcher.
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                // The child view models are resolved through the same scope, so their own
                // dependencies must also be resolvable there.
                val searchOptionsViewModel = scope.get<ShoppingListSearchOptionsViewModel>()
                val searchResultViewModel = scope.get<ShoppingListSearchResultViewModel>()
                val currentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
                val homeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                // The constructor order differs from the lookup order: the home store interactor
                // goes second and the dispatcher third.
                DefaultShoppingListSearchScreenViewModel(
                    shoppingListInteractor,
                    homeStoreInteractor,
                    dispatcher,
                    dependencies,
                    searchOptionsViewModel,
                    searchResultViewModel,
                    currentStoreViewModel
                )
            }
            else -> error("variant $variant: the inbox interactor is not in the build")
        }
}
