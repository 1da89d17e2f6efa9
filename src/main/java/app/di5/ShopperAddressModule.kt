package app.di5

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers the shopper address interactor and repository as root-scope singletons.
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
        // Case 0 of the shared factory builds the repository; its other case saves link styles.
        val repositoryFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DefaultShopperAddressRepository::class,
                null,
                ShopperAddressRepositoryFactory(0),
                Kind.Singleton,
                emptyList()
            )
        )
        module.indexPrimaryType(repositoryFactory)
    }
}
