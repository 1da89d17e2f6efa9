/*
 * Registers a DefaultHomePageInteractor singleton in a Koin Module by hand, or, for any other
 * index, returns a copy of a NotificationSettingsModelState with isEnabled set to true. The
 * singleton path builds a BeanDefinition whose body is HomeDealsDefinitions(0), wraps it in a
 * SingleInstanceFactory and indexes it in the module. The file-wide suppression lets the code
 * reach those non-public Koin members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.home

import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class HomeModuleDefinitions(val index: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (index) {
            0 -> {
                val module = p1 as Module
                val definition = HomeDealsDefinitions(0)
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // Registers the singleton the same way Koin's single() does, through its internal API.
                BeanDefinition<Any>(
                    scopeQualifier = scopeQualifier,
                    primaryType = DefaultHomePageInteractor::class,
                    qualifier = null,
                    definition = definition,
                    kind = kind,
                    secondaryTypes = emptyList(),
                )
                    .let {
                        SingleInstanceFactory(it).let {
                            // Indexing by primary type keys the factory by the interactor class,
                            // no qualifier and the root scope qualifier, so
                            // get<DefaultHomePageInteractor>() on the root scope finds it.
                            module.indexPrimaryType(it)
                            Unit
                        }
                    }
            }

            else -> (p1 as NotificationSettingsModelState).copy(isEnabled = true)
        }
}
