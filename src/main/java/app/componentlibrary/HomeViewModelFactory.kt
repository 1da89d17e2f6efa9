/*
 * Supplies a composable that draws the fulfillment selector preview, and a factory function that
 * builds the component library home view model from a Koin scope. The factory reads its
 * dispatcher, looked up by dispatcherQualifier, and its view model dependencies from the scope.
 */
package app.componentlibrary

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixPreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.componentlibrary.presentation.home.DefaultComponentLibraryHomeViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Composes the fulfillment selector preview.
internal val prireTixPreview: @Composable () -> Unit = {
    SwiftlyPrireTixPreview()
}

internal object HomeViewModelFactory : (Scope, ParametersHolder) -> DefaultComponentLibraryHomeViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultComponentLibraryHomeViewModel {
        // The parameters holder is never read, so values passed when the view model is requested
        // do not affect the instance built here.
        return DefaultComponentLibraryHomeViewModel(
            scope.get<CoroutineDispatcher>(dispatcherQualifier),
            scope.get<ViewModelDependencies>(),
        )
    }
}
