/*
 * Runs one of four actions chosen by id on the value passed to invoke. Id 0 marks the map state
 * loaded and id 1 does nothing. Id 2 adds five root-scope definitions for a sample MVI stack to a
 * Koin Module, and any other id logs a debug tap message. Only id 0 returns a new state; the rest
 * return Unit.
 */
package app.map

import app.di.modules3.MobileServiceFactory
import app.di.modules4.ServiceDefinitionLambda
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewModelProvider
import com.caltano.platform.framework.mvi.sample.DefaultSampleInteractor
import com.caltano.platform.framework.mvi.sample.DefaultSampleViewModel
import com.caltano.platform.util.Formatters
import com.caltano.platform.util.slog
import on.FormattersFactory
import on.SampleInteractorFactory
import on.ViewModelDependenciesFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Map state update, sample MVI Koin module setup and tap handlers, selected by [id]
 */
class ViewModelKoinModuleInit(val id: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (id) {
            0 -> (data as StoreLocatorMapViewModelState).copy(loadState = LoadState.Loaded)
            1 -> Unit
            2 -> {
                val module = data as Module
                val rootScope = ScopeRegistry.rootScopeQualifier

                // A factory definition with a null qualifier: each request builds a new Formatters
                // through FormattersFactory(0), and it is found by type alone.
                val formattersDefinition = BeanDefinition<Formatters>(
                    rootScope, Formatters::class, null, FormattersFactory(0), Kind.Factory, emptyList(),
                )
                // indexPrimaryType registers the factory in the module under its class, which
                // makes the type resolvable once the module is loaded.
                module.indexPrimaryType(FactoryInstanceFactory(formattersDefinition))

                // Like Formatters, ViewModelDependencies and DefaultSampleViewModel are factories,
                // so each request gets a new instance.
                val dependenciesDefinition = BeanDefinition<ViewModelDependencies>(
                    rootScope, ViewModelDependencies::class, null, ViewModelDependenciesFactory(0), Kind.Factory, emptyList(),
                )
                module.indexPrimaryType(FactoryInstanceFactory(dependenciesDefinition))

                val sampleViewModelDefinition = BeanDefinition<DefaultSampleViewModel>(
                    rootScope, DefaultSampleViewModel::class, null, MobileServiceFactory(1), Kind.Factory, emptyList(),
                )
                module.indexPrimaryType(FactoryInstanceFactory(sampleViewModelDefinition))

                // The interactor and the provider are singletons instead: after the first request,
                // every lookup returns the same instance.
                val sampleInteractorDefinition = BeanDefinition<DefaultSampleInteractor>(
                    rootScope, DefaultSampleInteractor::class, null, SampleInteractorFactory(0), Kind.Singleton, emptyList(),
                )
                module.indexPrimaryType(SingleInstanceFactory(sampleInteractorDefinition))

                val viewModelProviderDefinition = BeanDefinition<ViewModelProvider>(
                    rootScope, ViewModelProvider::class, null, ServiceDefinitionLambda(1), Kind.Singleton, emptyList(),
                )
                module.indexPrimaryType(SingleInstanceFactory(viewModelProviderDefinition))

                Unit
            }
            else -> {
                // Reached for every id above 2 and for negative ids.
                slog.d { "did tap" }
                Unit
            }
        }
    }
}
