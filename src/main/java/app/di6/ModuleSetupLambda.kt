/*
 * Fills a Koin module with singleton definitions in the root scope, with the variant picking which
 * ones. Each definition pairs a class with a DefinitionFactoryLambda or
 * RewardListOrProductsFactory that builds the instance. The definition is wrapped in a
 * SingleInstanceFactory and indexed under its class, so later lookups of that class reach that
 * factory.
 */
package app.di6

import app.di.factories2.RewardListOrProductsFactory

import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.domain.products.ProductByCategoryMultiplexer
import com.caltano.platform.feature.core.products.ProductsInteractor

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleSetupLambda(val variant: Int) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        when (variant) {
            0 -> {
                // Singleton definitions in the root scope.
                val definition = BeanDefinition(
                    scopeQualifier,
                    DatabaseDriverFactory::class,
                    null,
                    DefinitionFactoryLambda(0),
                    Kind.Singleton,
                    emptyList(),
                )
                // SingleInstanceFactory calls the builder on the first request and hands back that
                // same instance afterwards.
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
            }
            else -> {
                // Any variant other than 0 registers two singletons. The null qualifier and the
                // empty secondary-type list mean each one is found only by its exact declared
                // class, with no name.
                val definition = BeanDefinition(
                    scopeQualifier,
                    ProductByCategoryMultiplexer::class,
                    null,
                    DefinitionFactoryLambda(3),
                    Kind.Singleton,
                    emptyList(),
                )
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                val productsDefinition = BeanDefinition(
                    scopeQualifier,
                    ProductsInteractor::class,
                    null,
                    RewardListOrProductsFactory(1),
                    Kind.Singleton,
                    emptyList(),
                )
                val productsFactory = SingleInstanceFactory(productsDefinition)
                module.indexPrimaryType(productsFactory)
            }
        }
    }
}
