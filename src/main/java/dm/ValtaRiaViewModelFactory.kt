/*
 * Builds one of two view models for Koin from dependencies resolved out of the scope on each
 * invoke, with the kind fixed at construction choosing which one; the parameters holder is never
 * read.
 */
package dm

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.valtaria.AndroidValtaRiaConfigHandler
import com.caltano.platform.feature.valtaria.DefaultValtaRiaViewModel
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition selected by [kind]: 0 creates the routing link tool view model,
 * otherwise the Android shopping list view model.
 */
class ValtaRiaViewModelFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Only 0 selects the routing view model, which ValtaRiaKoinModuleLambda registers as
        // ValtaRiaViewModel; every other value builds the shopping list view model.
        when (kind) {
            0 -> {
                // Resolved by viewModelDispatcherQualifier; without a definition under that
                // qualifier Koin throws and no view model is built.
                val dispatcher: CoroutineDispatcher = scope.get(
                    clazz = CoroutineDispatcher::class,
                    qualifier = viewModelDispatcherQualifier,
                    parameters = null
                )
                val viewModelDependencies: ViewModelDependencies = scope.get(
                    clazz = ViewModelDependencies::class,
                    qualifier = null,
                    parameters = null
                )
                val androidValtaRiaConfigHandler: AndroidValtaRiaConfigHandler = scope.get(
                    clazz = AndroidValtaRiaConfigHandler::class,
                    qualifier = null,
                    parameters = null
                )
                return DefaultValtaRiaViewModel(
                    dispatcher,
                    viewModelDependencies,
                    androidValtaRiaConfigHandler
                )
            }
            else -> {
                // The Android view model wraps a ShoppingListViewModel that must itself be
                // registered in the scope; it is looked up again on each call.
                val shoppingListViewModel: ShoppingListViewModel = scope.get(
                    clazz = ShoppingListViewModel::class,
                    qualifier = null,
                    parameters = null
                )
                return AndroidShoppingListViewModel(shoppingListViewModel)
            }
        }
    }
}
