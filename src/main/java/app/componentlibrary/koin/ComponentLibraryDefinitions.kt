/*
 * Builds objects for Koin definitions, picking what to construct from the index fixed at
 * construction and resolving each dependency from the Scope passed in p1. The ParametersHolder is
 * never read.
 */
package app.componentlibrary.koin

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComponentLibraryDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            // Index 0 wraps the scope's ComponentLibraryHomeViewModel. Every other index, negative
            // ones included, falls through to the debug menu view model, whose three untyped get()
            // calls take their types from that constructor's parameters.
            0 -> ComponentLibraryHomeViewModelAndroid(p1.get<ComponentLibraryHomeViewModel>())

            else -> DefaultDebugMenuViewModel(
                p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<InternalConfigurationProviderImpl>(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get<DebugToolsViewModel>(),
            )
        }
}
