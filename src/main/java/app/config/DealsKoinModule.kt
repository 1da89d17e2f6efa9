/*
 * Registers deals dependencies with Koin, or, for index 0, only checks the receiver's type. Index
 * 0 casts the receiver to InternalConfigurationBuilder and does nothing more, so a receiver of
 * another type throws ClassCastException. Every other index treats the receiver as a Koin Module
 * and indexes two root-scope definitions. DefaultDealsInteractor is a factory built by
 * DealsDiFactory(0). DefaultDealsRepository is a singleton built by HomeDealsDefinitions(1).
 */
package app.config

import app.deals.di.DealsDiFactory
import app.di.home.HomeDealsDefinitions
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import com.caltano.platform.framework.config.InternalConfigurationBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DealsKoinModule(
    private val index: Int,
) : (Any) -> Unit {

    /**
     * Opts in because Module.indexPrimaryType is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(receiver: Any) {
        when (index) {
            0 -> receiver as InternalConfigurationBuilder

            else -> (receiver as Module).apply {
                // In the root scope, both definitions resolve without opening a scope; a null
                // qualifier and empty secondary types mean they are looked up only by their own
                // class.
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                // Interactor: new instance per request
                indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier,
                            DefaultDealsInteractor::class,
                            null,
                            DealsDiFactory(0),
                            Kind.Factory,
                            emptyList()
                        )
                    )
                )
                // Repository: shared singleton
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            scopeQualifier,
                            DefaultDealsRepository::class,
                            null,
                            HomeDealsDefinitions(1),
                            Kind.Singleton,
                            emptyList()
                        )
                    )
                )
            }
        }
    }
}
