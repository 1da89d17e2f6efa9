package app.bootstrap

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.searchoptions.DefaultShoppingListSearchOptionsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition shared by two types. Variant 0 builds the shopping list search options view
 * model; any other value, negative ones included, built the message inbox SDK (a debug inbox of
 * sample messages beside the configured vendor's), which is not in the build.
 */
class SearchOptionsAndMessageInboxDefinition(val variant: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any = when (variant) {
        0 -> DefaultShoppingListSearchOptionsViewModel(
            shoppingListInteractor = scope.get<ShoppingListInteractor>(),
            dependencies = scope.get<ViewModelDependencies>(),
            dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
        )
        else -> error("variant $variant: the message inbox SDKs are not in the build")
    }
}
