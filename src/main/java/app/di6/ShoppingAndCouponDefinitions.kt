/*
 * Builds Koin definition bodies chosen by index: index 0 is the shopping list repository, 1 is the
 * coupon category composite view model, and any other index is the Android debug menu wrapper.
 * Each branch pulls every constructor argument from the Scope in p1 and never reads p2, so a
 * missing definition surfaces as Koin's resolution error when that branch runs.
 */
package app.di6

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.di.dataDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewModel
import com.caltano.platform.ui.loyalty.coupons.category.DefaultCouponCategoryCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShoppingAndCouponDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Negative indices land in the else branch, like any index above 1.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            // The repository takes the dispatcher registered under dataDispatcherQualifier, while
            // the view models here use viewModelDispatcherQualifier. Both are CoroutineDispatcher,
            // so only the qualifier tells them apart.
            0 -> DefaultShoppingListRepository(
                p1.get<CoroutineDispatcher>(qualifier = dataDispatcherQualifier),
                p1.get<ShoppingListRemoteDataSource>(),
                p1.get<ShoppingListActionQueue>(),
                p1.get<ShoppingListLocalDataSource>(),
                p1.get<DefaultProductsRepository>(),
                p1.get<ShopperAccountInteractor>(),
                p1.get<AppConfigurationProvider>(),
                p1.get<DefaultSwiftlyLogger>(),
            )

            // The last two arguments come from the same unqualified AdsViewModel lookup, made
            // twice, so each receives whatever that definition returns for its own call.
            1 -> DefaultCouponCategoryCompositeViewModel(
                p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<CouponCategoryViewModel>(),
                p1.get<CouponsAndRebatesListViewModel>(),
                p1.get<UsersCurrentStoreViewModel>(),
                p1.get<AdsViewModel>(),
                p1.get<AdsViewModel>(),
            )

            else -> AndroidDebugMenuViewModel(p1.get<DebugMenuViewModel>())
        }
}
