/*
 * Builds the shopping list search results view model when the module configurer's registered
 * definition is resolved. Each dependency is fetched from the given scope and then passed to the
 * constructor; the parameters holder is not used.
 */
package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.searchresults.DefaultShoppingListSearchResultsViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory: variant 0 builds the search results view model; any other built the push permission sync interactor, which is not in the build.
class SearchResultsAndPermissionSyncFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (variant) {
            // Only variant 0 is registered, by the module configurer; every other value throws
            // IllegalStateException through error.
            0 -> {
                val searchInteractor = scope.get<DefaultSearchInteractor>()
                val shoppingListInteractor = scope.get<ShoppingListInteractor>()
                // This is the view model dispatcher.
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val homeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                // The product component view model is resolved through its own definition in the
                // scope, so if that definition is missing, Koin fails here before the view model
                // is built.
                val productComponentViewModel = scope.get<ProductComponentViewModel>()
                // The argument order differs from the lookup order: the product component view
                // model goes third and the dispatcher fourth.
                DefaultShoppingListSearchResultsViewModel(
                    searchInteractor,
                    shoppingListInteractor,
                    productComponentViewModel,
                    dispatcher,
                    dependencies,
                    homeStoreInteractor
                )
            }
            else -> error("variant $variant: the push permission sync interactor is not in the build")
        }
}
