/*
 * Picks one of three jobs by case index. Case 0 registers a singleton
 * ProductsNavigationEventHandler definition in a Koin module, case 1 accepts a String and returns
 * Unit, and any other index parses a String into available coupon card content. Case 0 builds the
 * definition in the root scope under productsQualifier and wraps it in a single-instance factory
 * before handing it on with the module.
 */
package app.di.koin

import androidx.appcompat.widget.b_2
import com.caltano.platform.feature.compose.products.koin.AndroidProductsComposeKoinModuleProviderIntoSetSingle
import com.caltano.platform.feature.compose.products.koin.productsQualifier
import com.caltano.platform.feature.compose.products.navigation.ProductsNavigationEventHandler
import com.caltano.platform.framework.compose.koin.frameworkQualifier
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class NavigationKoinFunction(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1Any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // No secondary types are bound, so the definition's extra type list is empty.
                val listOf: List<KClass<*>> = emptyList()
                val module: Module = p1Any as Module
                // This goes into the definition-lambda slot of BeanDefinition, so Koin calls it to
                // create the handler. It is built with frameworkQualifier.
                val types: AndroidProductsComposeKoinModuleProviderIntoSetSingle =
                    AndroidProductsComposeKoinModuleProviderIntoSetSingle(frameworkQualifier)
                val definition: BeanDefinition<ProductsNavigationEventHandler> =
                    BeanDefinition<ProductsNavigationEventHandler>(
                        ScopeRegistry.rootScopeQualifier,
                        ProductsNavigationEventHandler::class,
                        productsQualifier,
                        types,
                        Kind.Singleton,
                        listOf
                    )
                // One factory instance is registered for both slots.
                val factory: SingleInstanceFactory<ProductsNavigationEventHandler> =
                    SingleInstanceFactory<ProductsNavigationEventHandler>(definition)
                b_2.b(
                    module,
                    factory,
                    factory,
                    module,
                    "module"
                )
                return Unit
            }

            1 -> {
                // Only the cast runs here. A non-String argument throws ClassCastException, and a
                // String yields Unit.
                p1Any as String
                return Unit
            }

            else -> {
                return SwiftlyHCouponCardViewState.Content.Available.fromString(p1Any as String)
            }
        }
    }
}
