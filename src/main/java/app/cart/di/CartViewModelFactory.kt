package app.cart.di

import com.caltano.platform.di.mainDispatcherQualifier
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a fresh DefaultCartViewModel per resolution. All dependencies come from the scope, and
 * params is ignored.
 */
class CartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel {
    override operator fun invoke(scope: Scope, params: ParametersHolder): CartViewModel {
        val cartInteractor = scope.get<CartInteractor>()
        val mainDispatcher = scope.get<CoroutineDispatcher>(mainDispatcherQualifier)
        val viewModelDependencies = scope.get<ViewModelDependencies>()
        // The build's cart model takes only these three: the session, account, home store and
        // current store lookups went with the arguments it does not take.
        return DefaultCartViewModel(
            cartInteractor,
            mainDispatcher,
            viewModelDependencies,
        )
    }
}
