/*
 * Builds the JavaScript message handler config for Koin from one scope lookup and a fixed list of
 * handler names.
 */
package app.cart.di

import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JsMessageHandlerConfigFactory : (Scope, ParametersHolder) -> JSMessageHandlerConfig {
    override operator fun invoke(scope: Scope, params: ParametersHolder): JSMessageHandlerConfig {
        // The untyped get takes its type from the constructor's first parameter, and the list
        // holds the single name checkoutHandler.
        return JSMessageHandlerConfig(
            scope.get(),
            listOf("checkoutHandler")
        )
    }
}
