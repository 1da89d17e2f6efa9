package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CompletedShoppingListAndShopperIdentificationDefinition(
    val variant: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Variant 0 builds the completed shopping list view model. Any other value built the shopper
     * identification data source that matches the configured messaging backend, which is not in
     * the build.
     */
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        0 -> DefaultCompletedShoppingListViewModel(
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
            dependencies = scope.get<ViewModelDependencies>(),
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
        )
        else -> error("variant $variant: the shopper identification data sources are not in the build")
    }
}
