package app.di.factories

import com.caltano.platform.data.shoppinglist.ShoppingList
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.di.IntensiveContext
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.category.DefaultCouponCategoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 0 builds a ShoppingList from two strings. Kinds 1 and 2 are Koin definitions whose
 * dependencies all come from the scope.
 */
class ShoppingListFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> ShoppingList(p1 as String, p2 as String)
        1 -> {
            val scope = p1 as Scope
            // The parameters are type-checked but never read.
            p2 as ParametersHolder
            DefaultShoppingListLocalDataSource(scope.get<ShoppingListDb>())
        }
        else -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The dispatcher is resolved by the IntensiveContext qualifier rather than the
            // unqualified binding. A missing definition makes scope.get throw.
            DefaultCouponCategoryViewModel(
                scope.get<CoroutineDispatcher>(IntensiveContext),
                scope.get<ViewModelDependencies>(),
                scope.get<DefaultCouponsInteractor>(),
            )
        }
    }
}
