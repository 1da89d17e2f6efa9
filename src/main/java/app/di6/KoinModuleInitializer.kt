/*
 * Registers singleton definitions into a Koin Module passed as the argument, and the id picks the
 * set: 0 adds five shopping list definitions and 1 adds two auth interactors. Each definition is a
 * factory object, selected by its own id and cast to a Definition of the type it should be bound
 * as.
 */
package app.di6

import app.di.factories.ShoppingListFactory
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Module declarations selected by [id]: 0 registers the shopping list singletons,
 * 1 the Firebase auth interactors; any other id accepts a string and does nothing.
 */
class KoinModuleInitializer(val id: Int) : Function1<Any?, Unit> {

    /**
     * The factories are untyped functions that return Any, so each cast to a typed Definition is
     * unchecked and never fails here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // Any argument other than a Module throws ClassCastException.
                val module = p1 as Module
                module.single(definition = ServiceFactory(0) as Definition<ShoppingListDb>)

                module.single(definition = CouponsAndAuthFactory(0) as Definition<ShoppingListApi>)

                module.single(definition = RemoteDataSourceAndCouponFactory(0) as Definition<ShoppingListRemoteDataSource>)

                // With binds, this one singleton can also be resolved as
                // ShoppingListLocalDataSource and ShoppingListActionQueue, so both types get the
                // same instance.
                module.single(definition = ShoppingListFactory(1) as Definition<DefaultShoppingListLocalDataSource>) binds arrayOf(
                    ShoppingListLocalDataSource::class,
                    ShoppingListActionQueue::class,
                )

                module.single(definition = ShoppingListRepositoryFactory(0) as Definition<DefaultShoppingListRepository>)
            }

            1 -> {
                val module = p1 as Module
                module.single(definition = ServiceFactory(2) as Definition<FirebasePhoneAuthInteractor>)

                // Id 2 falls to the factory's else branch, which builds
                // DefaultCustomOIDCAuthInteractor.
                module.single(definition = CouponsAndAuthFactory(2) as Definition<DefaultCustomOIDCAuthInteractor>)
            }

            else -> p1 as String
        }
    }
}
