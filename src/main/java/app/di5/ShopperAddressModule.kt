// Koin's definition index (indexPrimaryType, the root scope qualifier) is @PublishedApi internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di5

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers the shopper address interactor (and the repository, taken out) as root-scope singletons.
class ShopperAddressModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With no qualifier and no secondary types, the interactor is found by its class alone in
        // the root scope.
        val interactorFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DefaultShopperAddressInteractor::class,
                null,
                ShopperAddressInteractorFactory(),
                Kind.Singleton,
                emptyList()
            )
        )
        // Indexing the primary type makes a get of DefaultShopperAddressInteractor resolve to this
        // factory.
        module.indexPrimaryType(interactorFactory)
        // The repository's definition (ShopperAddressRepositoryFactory case 0) is taken out: the
        // repository exists nowhere (README).
    }
}
