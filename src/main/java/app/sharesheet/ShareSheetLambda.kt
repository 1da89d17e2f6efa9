/*
 * Provides a share icon tinted from the current Swiftly color scheme. It also provides a factory
 * that builds the share sheet demo view model from a Koin scope using a qualified dispatcher and
 * the view model dependencies. The factory ignores its parameters holder.
 */
package app.sharesheet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.DefaultShareSheetDemoViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Share icon tinted for the top navigation bar.
internal val shareIcon: @Composable () -> Unit = {
    Icon(
        painter = painter(SemanticIcon.Share),
        contentDescription = "Share",
        tint = LocalSwiftlyColor.current.topNavBarActionOnTopNavBar,
    )
}

/**
 * As an object, this factory is one stateless instance shared by every caller. Each invocation
 * still builds a new view model.
 */
internal object ShareSheetLambda : Function2<Scope, ParametersHolder, DefaultShareSheetDemoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DefaultShareSheetDemoViewModel {
        // The dispatcher is resolved first with dispatcherQualifier, then the dependencies. If
        // either has no definition in the scope, Koin's get throws and no view model is built.
        return DefaultShareSheetDemoViewModel(
            scope.get<CoroutineDispatcher>(dispatcherQualifier),
            scope.get<ViewModelDependencies>(),
        )
    }
}
