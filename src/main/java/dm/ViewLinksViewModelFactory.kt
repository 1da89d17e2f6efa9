/*
 * Builds the links view model for Koin, taking the dispatcher and shared view model dependencies
 * from the scope and the link source from the provider captured at construction.
 */
package dm

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.valtaria.AndroidValtaRiaPresentationKoinModuleProvider
import com.caltano.platform.feature.valtaria.alllinks.DefaultValtaRiaViewLinksViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating the view model that lists the routing links of [provider].
 */
class ViewLinksViewModelFactory(
    val provider: AndroidValtaRiaPresentationKoinModuleProvider,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val dispatcher: CoroutineDispatcher = scope.get(
            clazz = CoroutineDispatcher::class,
            qualifier = viewModelDispatcherQualifier,
            parameters = null
        )
        val viewModelDependencies: ViewModelDependencies = scope.get(
            clazz = ViewModelDependencies::class,
            qualifier = null,
            parameters = null
        )
        // minoToProvider is read on every invoke, not at construction, so each new view model gets
        // the provider's value at the time of that lookup.
        val minoToProvider = provider.minoToProvider
        return DefaultValtaRiaViewLinksViewModel(
            dispatcher,
            viewModelDependencies,
            minoToProvider
        )
    }
}
