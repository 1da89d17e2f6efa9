/*
 * Koin factory that wraps the WebViewViewModel resolved from the scope in an
 * AndroidWebViewViewModel. The passed parameters are ignored.
 */
package app.webview.di

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AndroidWebViewFactory : (Scope, ParametersHolder) -> Any {
    public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Koin's get throws if no WebViewViewModel binding exists.
        return AndroidWebViewViewModel(
            scope.get<WebViewViewModel>()
        )
    }
}
