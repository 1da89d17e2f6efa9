package app.di6

import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRemoteDataSource
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [id]. */
class RemoteDataSourceAndCouponFactory(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * p2 is unused, so parameters supplied at resolution are dropped. Any id other than 0 builds
     * DefaultCouponDetailsViewModel.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (id) {
        // When ShoppingListApi is registered as a single, as in KoinModuleInitializer, every
        // remote data source wraps that same instance.
        0 ->
            DefaultShoppingListRemoteDataSource(p1.get<ShoppingListApi>())

        else -> {
            // All fourteen dependencies are resolved before construction, so one missing
            // definition throws and nothing is built.
            val couponsInteractor = p1.get<DefaultCouponsInteractor>()
            val rebatesInteractor = p1.get<DefaultRebatesInteractor>()
            val shopperAccountInteractor = p1.get<ShopperAccountInteractor>()
            // dispatcherQualifier selects the named dispatcher definition. Dropping it resolves an
            // unqualified one instead.
            val mainDispatcher = p1.get<CoroutineDispatcher>(dispatcherQualifier)
            val viewModelDependencies = p1.get<ViewModelDependencies>()
            val usersCurrentStoreViewModel = p1.get<UsersCurrentStoreViewModel>()
            val sessionInteractor = p1.get<DefaultSessionInteractor>()
            val productsInteractor = p1.get<ProductsInteractor>()
            val appRatingInteractor = p1.get<DefaultAppRatingInteractor>()
            val homeStoreInteractor = p1.get<UserHomeStoreInteractor>()
            val braleVoViewModel = p1.get<BraleVoViewModel>()
            val productComponentViewModel = p1.get<ProductComponentViewModel>()
            val braleVoInteractor = p1.get<DefaultBraleVoInteractor>()
            val tordaTecFactoryService = p1.get<TordaTecFactoryService>()
            // Arguments are positional and follow the constructor, not the fetch order above. For
            // example, usersCurrentStoreViewModel is fetched sixth but passed first.
            DefaultCouponDetailsViewModel(
                usersCurrentStoreViewModel,
                braleVoViewModel,
                productComponentViewModel,
                couponsInteractor,
                rebatesInteractor,
                appRatingInteractor,
                productsInteractor,
                mainDispatcher,
                sessionInteractor,
                viewModelDependencies,
                homeStoreInteractor,
                shopperAccountInteractor,
                braleVoInteractor,
                tordaTecFactoryService,
            )
        }
    }
}
