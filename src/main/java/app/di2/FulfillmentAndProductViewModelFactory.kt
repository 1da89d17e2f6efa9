package app.di2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.priretix.presentation.pickup.DefaultPrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One class serves two definitions, and index chooses what invoke builds: 0 builds the pick-up
 * view model, and any other value builds the product component view model.
 */
class FulfillmentAndProductViewModelFactory(val index: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * p2 is never read, so every dependency comes from the scope p1 and a missing binding fails at
     * resolution.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> {
                // Dependencies are resolved in this order before the view model is built
                val dispatcher = p1.get<CoroutineDispatcher>(viewModelDispatcherQualifier)
                val dependencies = p1.get<ViewModelDependencies>()
                val homeStoreInteractor = p1.get<UserHomeStoreInteractor>()
                val permission = p1.get<LocationPermission>()
                val searchResultViewModel = p1.get<FulfillmentStoreSearchResultViewModel>()
                val shopperAccountInteractor = p1.get<ShopperAccountInteractor>()
                // Arguments go in by position, and their order differs from the resolution order
                // above, so keep this list matched to the constructor.
                DefaultPrireTixPickUpViewModel(
                    shopperAccountInteractor,
                    homeStoreInteractor,
                    permission,
                    searchResultViewModel,
                    dependencies,
                    dispatcher
                )
            }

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
