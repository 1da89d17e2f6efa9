/*
 * Koin definition shared by two types and chosen by the variant given at construction. Variant 0
 * yields the shopping list items view model. Any other value, negative ones included, yields the
 * shopper identification interactor. Both branches resolve everything from the scope and ignore
 * the parameters.
 */
package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.DefaultShoppingListItemsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShoppingListItemsAndShopperIdentityDefinition(
    val variant: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * The return type is Any, so the registering module must bind the result to the type that its
     * chosen variant actually produces.
     */
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        // The active and completed list view models are requested by their interface types, so
        // whatever bindings Koin holds for those interfaces are supplied.
        0 -> DefaultShoppingListItemsViewModel(
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
            dependencies = scope.get<ViewModelDependencies>(),
            activeShoppingListViewModel = scope.get<ActiveShoppingListViewModel>(),
            completedShoppingListViewModel = scope.get<CompletedShoppingListViewModel>(),
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
        )
        else -> {
            // The repositories are looked up by their concrete classes, so Koin must be able to
            // resolve those exact types.
            DefaultIdentifyShopperInteractor(
                repository = scope.get<DefaultIdentifyShopperRepository>(),
                pushTokenRepository = scope.get<DefaultPushTokenRepository>(),
            )
        }
    }
}
