/*
 * Declares three Koin singletons in the root scope of the module it is given: the home page
 * repository, the homepage routes API and the home page data source. Each one is a BeanDefinition
 * with no qualifier and no secondary types. It is wrapped in a SingleInstanceFactory and indexed
 * by its primary type, so it can be resolved only by that exact class.
 */
package app.di.homepage

import app.di.factories.KoinFactories
import app.di10.LoyaltyDefinition
import app.di10.VerificationRewardsDefinition
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class HomepageKoinModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        val definition = BeanDefinition<DefaultHomePageRepository>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = DefaultHomePageRepository::class,
            qualifier = null,
            definition = VerificationRewardsDefinition(1),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        // SingleInstanceFactory builds the repository on its first lookup and returns that same
        // instance on every later lookup.
        module.indexPrimaryType(instanceFactory = SingleInstanceFactory<DefaultHomePageRepository>(definition))
        val definition2 = BeanDefinition<HomepageRoutesApi>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = HomepageRoutesApi::class,
            qualifier = null,
            definition = KoinFactories(2),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        module.indexPrimaryType(instanceFactory = SingleInstanceFactory<HomepageRoutesApi>(definition2))
        // The order of these three registrations does not matter, because a singleton is created
        // when it is first requested, not when it is indexed.
        val definition3 = BeanDefinition<DefaultHomePageDataSource>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = DefaultHomePageDataSource::class,
            qualifier = null,
            definition = LoyaltyDefinition(1),
            kind = Kind.Singleton,
            secondaryTypes = emptyList(),
        )
        module.indexPrimaryType(instanceFactory = SingleInstanceFactory<DefaultHomePageDataSource>(definition3))
    }
}
