package app.di2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One class serves two definitions, and index chooses what invoke builds: 0 built the pick-up
 * view model, which is not in the build, and any other value builds the product component view model.
 */
class FulfillmentAndProductViewModelFactory(val index: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * p2 is never read, so every dependency comes from the scope p1 and a missing binding fails at
     * resolution.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> error("index 0: the pick-up view model is not in the build")

            else ->
                DefaultProductComponentViewModel(
                    p1.get<ShoppingListInteractor>(),
                    p1.get<CartInteractor>(),
                    p1.get<DefaultSessionInteractor>(),
                    p1.get<UserHomeStoreInteractor>(),
                    p1.get<ShopperAccountInteractor>(),
                    p1.get<ViewModelDependencies>(),
                    p1.get<CoroutineDispatcher>(viewModelDispatcherQualifier)
                )
        }
}
