/*
 * Kind 0 adds three singletons and kind 1 adds four factories. Every definition lives in the root
 * scope and lists no secondary types. A separately built definition object creates each instance.
 * The caller must pass the Module being declared as p1, and each branch returns Unit once its
 * definitions are added.
 */
package app.koin2

import androidx.appcompat.widget.b_2

import com.caltano.platform.feature.deals.compose.koin.IntoSetSingleDefault
import com.caltano.platform.feature.deals.compose.koin.IntoSetSingleFirst
import com.caltano.platform.feature.deals.compose.koin.IntoSetSingleSecond
import com.caltano.platform.feature.deals.compose.koin.dealsNavigationContextQualifier
import com.caltano.platform.feature.deals.compose.koin.dealsNavigationQualifier
import com.caltano.platform.feature.deals.compose.navigation.HomeDealsNavigationContextConfig
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.framework.compose.koin.frameworkContextQualifier
import com.caltano.platform.framework.compose.koin.frameworkNavigationQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler

import app.di.modules5.CategoryKoinDefinitions
import app.di.modules5.CategoryMenuKoinDefinitions
import app.di.modules5.ProductsKoinDefinitions
import app.di.modules5.SearchKoinDefinitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/** Koin module bodies for the deals navigation and the product screens, selected by [kind]. */
class ModuleRegistrar(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = p1 as Module
                // The root scope qualifier places each definition in Koin's root scope rather than
                // a named scope.
                val rootScope = ScopeRegistry.rootScopeQualifier

                // Both NavigationEventHandler singletons share one type. Their separate
                // qualifiers, dealsNavigationQualifier here and dealsNavigationContextQualifier
                // below, give them distinct keys so the second does not take the first one's
                // place.
                val navigationDefinition = BeanDefinition(
                    rootScope,
                    NavigationEventHandler::class,
                    dealsNavigationQualifier,
                    IntoSetSingleFirst(frameworkNavigationQualifier),
                    Kind.Singleton,
                    emptyList(),
                )
                // SingleInstanceFactory builds the handler on first resolution and returns that
                // same instance afterwards, matching Kind.Singleton.
                val navigationFactory = SingleInstanceFactory(navigationDefinition)
                b_2.b(module, navigationFactory, navigationFactory, module, "module")

                // This definition differs from the one above in its qualifier and in using
                // IntoSetSingleSecond, and both definition objects receive
                // frameworkNavigationQualifier.
                val navigationContextDefinition = BeanDefinition(
                    rootScope,
                    NavigationEventHandler::class,
                    dealsNavigationContextQualifier,
                    IntoSetSingleSecond(frameworkNavigationQualifier),
                    Kind.Singleton,
                    emptyList(),
                )
                val navigationContextFactory = SingleInstanceFactory(navigationContextDefinition)
                b_2.b(module, navigationContextFactory, navigationContextFactory, module, "module")

                // With a null qualifier, HomeDealsNavigationContextConfig is keyed by its class
                // alone.
                val contextConfigDefinition = BeanDefinition(
                    rootScope,
                    HomeDealsNavigationContextConfig::class,
                    null,
                    IntoSetSingleDefault(frameworkContextQualifier),
                    Kind.Singleton,
                    emptyList(),
                )
                val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
                b_2.b(module, contextConfigFactory, contextConfigFactory, module, "module")
                Unit
            }
            1 -> {
                val module = p1 as Module
                val rootScope = ScopeRegistry.rootScopeQualifier

                // Kind.Factory with FactoryInstanceFactory gives a new view model on every
                // resolution, so no instance is shared between requests.
                val productDetailsFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        AndroidProductDetailsScreenViewModel::class,
                        null,
                        ProductsKoinDefinitions(0),
                        Kind.Factory,
                        emptyList(),
                    )
                )
                // indexPrimaryType registers the factory under its class and null qualifier.
                // Because none of the four definitions has secondary types, each view model
                // resolves only by its own class.
                module.indexPrimaryType(productDetailsFactory)

                val categoryItemListFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        AndroidCategoryItemListScreenViewModel::class,
                        null,
                        CategoryKoinDefinitions(0),
                        Kind.Factory,
                        emptyList(),
                    )
                )
                module.indexPrimaryType(categoryItemListFactory)

                val categoryMenuFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        AndroidCategoryMenuScreenViewModel::class,
                        null,
                        CategoryMenuKoinDefinitions(0),
                        Kind.Factory,
                        emptyList(),
                    )
                )
                module.indexPrimaryType(categoryMenuFactory)

                val searchFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        rootScope,
                        AndroidSearchScreenViewModel::class,
                        null,
                        SearchKoinDefinitions(0),
                        Kind.Factory,
                        emptyList(),
                    )
                )
                module.indexPrimaryType(searchFactory)
                Unit
            }
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
