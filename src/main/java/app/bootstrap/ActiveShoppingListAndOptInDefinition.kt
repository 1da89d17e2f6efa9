package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActiveShoppingListAndOptInDefinition(val variant: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Variant 0 builds the active shopping list view model. Every other value built the opt-in
     * status interactor from its repository alone, which is not in the build.
     */
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        0 -> DefaultActiveShoppingListViewModel(
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
            dependencies = scope.get<ViewModelDependencies>(),
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
        )
        else -> error("variant $variant: the opt-in status interactor is not in the build")
    }
}
