package app.di.factories

import com.caltano.platform.data.shoppinglist.ShoppingList
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 0 builds a ShoppingList from two strings. Kinds 1 and 2 are Koin definitions whose
 * dependencies all come from the scope; kind 2 built the coupon category view model, which is not
 * in the build.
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
        else -> error("kind $kind: the coupon category view model is not in the build")
    }
}
