/*
 * Builds the checkout view model by looking up its five dependencies in a Koin scope and passing
 * them to DefaultCartCheckoutViewModel. The class is the (Scope, ParametersHolder) function type
 * that Koin takes as a definition, so each call to invoke builds a new instance, and the
 * parameters holder goes unused.
 */
package app.cart.di

import com.caltano.platform.di.cartCheckoutWebViewQualifier
import com.caltano.platform.di.mainDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartCheckoutViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartCheckoutViewModelFactory : (Scope, ParametersHolder) -> CartCheckoutViewModel {
    override operator fun invoke(scope: Scope, params: ParametersHolder): CartCheckoutViewModel {
        // Both qualified lookups fail if nothing is registered under that qualifier within reach
        // of this scope.
        val webViewViewModel = scope.get<WebViewComponentViewModel>(cartCheckoutWebViewQualifier)
        val mainDispatcher = scope.get<CoroutineDispatcher>(mainDispatcherQualifier)
        val cartInteractor = scope.get<CartInteractor>()
        val viewModelDependencies = scope.get<ViewModelDependencies>()
        val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
        // The arguments are positional, and the account interactor goes before the view model
        // dependencies, the reverse of the lookup order above.
        return DefaultCartCheckoutViewModel(
            webViewViewModel,
            mainDispatcher,
            cartInteractor,
            shopperAccountInteractor,
            viewModelDependencies
        )
    }
}
