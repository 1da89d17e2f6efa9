/*
 * Koin factory that builds a DefaultWebViewViewModel from a session interactor, a qualified
 * coroutine dispatcher, a web view component view model and shared view model dependencies, all
 * resolved from the scope. The parameters holder is unused.
 */
package app.webview.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class DefaultWebViewFactory : (Scope, ParametersHolder) -> Any {
    public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Each dependency is resolved when the factory runs. dispatcherQualifier selects the
        // qualified CoroutineDispatcher binding rather than an unqualified one.
        return DefaultWebViewViewModel(
            interactor = scope.get<DefaultSessionInteractor>(),
            dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier),
            viewModel = scope.get<WebViewComponentViewModel>(),
            viewModelDependencies = scope.get<ViewModelDependencies>()
        )
    }
}
