package app.cart.di

import com.caltano.platform.di.mainDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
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
        val sessionInteractor = scope.get<DefaultSessionInteractor>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        val storeInteractor = scope.get<UserHomeStoreInteractor>()
        val usersCurrentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
        // The arguments follow the constructor order, not the order of the lookups.
        // sessionInteractor comes before storeInteractor, and mainDispatcher comes before
        // shopperAccountInteractor.
        return DefaultCartViewModel(
            cartInteractor,
            sessionInteractor,
            storeInteractor,
            mainDispatcher,
            shopperAccountInteractor,
            viewModelDependencies,
            usersCurrentStoreViewModel
        )
    }
}
