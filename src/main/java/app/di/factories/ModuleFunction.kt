/*
 * Chooses a behaviour by kind: passing a fixed list of names to a callback, reading one of two
 * fields from a shopper account's person, or adding a Koin singleton definition to a module. Kind
 * 3 builds a root-scope BeanDefinition with no qualifier and no secondary types, wraps it in a
 * single-instance factory and passes that factory with the module to a helper. Any other kind only
 * type-checks a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.factories

import androidx.appcompat.widget.b_2
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.core.bannerlist.koin.bannerListQualifier
import com.caltano.platform.feature.core.order.OrderBannerListInteractor
import com.caltano.platform.feature.core.order.koin.IntoSetSingleDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val emit = p1 as Function1<Any?, Any?>
            // Same four names, in the same order, as kind 0 of EntityMapper.
            emit("Offer")
            emit("Product")
            emit("ShoppingList")
            emit("WriteIn")
            Unit
        }

        1 -> (p1 as ShopperAccount).person._userClaims
        2 -> (p1 as ShopperAccount).person._preferredPickupLocation
        3 -> {
            val module = p1 as Module
            // Root-scope singleton of OrderBannerListInteractor, contributed to the banner list set
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OrderBannerListInteractor::class,
                null,
                IntoSetSingleDefinition(bannerListQualifier),
                Kind.Singleton,
                emptyList(),
            )
            // The single-instance factory creates the interactor once and reuses it.
            val factory = SingleInstanceFactory(definition)
            b_2.b(module, factory, factory, module, "module")
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
