/*
 * Koin factory function that builds a DefaultShoppingListViewModel by resolving each of its
 * collaborators from the given scope. The ParametersHolder is ignored. A missing registration
 * makes the matching get call fail.
 */
package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultShoppingListViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any {
        // Resolved under the view-model qualifier, so an unqualified CoroutineDispatcher
        // registration does not satisfy this lookup.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier)
        val dependencies = scope.get<ViewModelDependencies>()
        val shoppingListInteractor = scope.get<ShoppingListInteractor>()
        val currentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
        val monitor = scope.get<AndroidNetworkConnectivityMonitor>()
        val homeStoreInteractor = scope.get<UserHomeStoreInteractor>()
        // These are two separate lookups of one type. Whether they give one shared instance or two
        // depends on how that type is registered in Koin.
        val firstItemsViewModel = scope.get<ShoppingListItemsViewModel>()
        val secondItemsViewModel = scope.get<ShoppingListItemsViewModel>()
        // Arguments are positional, so their order, which differs from the lookup order above,
        // must match the constructor.
        return DefaultShoppingListViewModel(
            dispatcher,
            dependencies,
            monitor,
            shoppingListInteractor,
            homeStoreInteractor,
            currentStoreViewModel,
            firstItemsViewModel,
            secondItemsViewModel,
        )
    }
}
