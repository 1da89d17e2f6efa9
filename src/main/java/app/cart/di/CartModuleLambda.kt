package app.cart.di

import com.caltano.platform.di.cartCheckoutWebViewQualifier
import com.caltano.platform.di.cartFullScreenNavigationRouterQualifier
import com.caltano.platform.di.cartNavigationRouterQualifier
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.cart.presentation.koin.IntoSetSingleDefault1
import com.caltano.platform.feature.cart.presentation.koin.IntoSetSingleDefault2
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationContextHandler
import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationContextHandler
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

/**
 * Registers the cart feature's bindings into the given module. Nothing is read from the factories'
 * parameters.
 */
val CartModuleLambda = fun(module: Module) {
    // Navigation context handlers, added to the set under the handlers qualifier
    module.single<CartFullScreenNavigationContextHandler>(
        qualifier = null,
        definition = IntoSetSingleDefault1(navigationContextHandlersQualifier),
    )
    
    module.single<CartNavigationContextHandler>(
        qualifier = null,
        definition = IntoSetSingleDefault2(navigationContextHandlersQualifier),
    )
    
    // This router and the one at the end share the type BaseNavigationRouter and differ only by
    // qualifier, so every lookup must name one.
    module.factory<BaseNavigationRouter>(
        qualifier = cartNavigationRouterQualifier,
        definition = CartNavigationRouterFactory(),
    )
    
    // A factory gives a new view model on each resolution. The singles above give one shared
    // instance.
    module.factory<CartViewModel>(
        qualifier = null,
        definition = CartViewModelFactory(),
    )
    
    module.factory<CartCheckoutViewModel>(
        qualifier = null,
        definition = CartCheckoutViewModelFactory(),
    )
    
    // CartCheckoutViewModelFactory resolves the web view model by this same qualifier, so renaming
    // it here means renaming it there.
    module.factory<WebViewComponentViewModel>(
        qualifier = cartCheckoutWebViewQualifier,
        definition = WebViewComponentViewModelFactory(),
    )
    
    // This is a single under the same qualifier. The config is created once and reused, while the
    // web view model above is rebuilt on every resolution.
    module.single<JSMessageHandlerConfig>(
        qualifier = cartCheckoutWebViewQualifier,
        definition = JsMessageHandlerConfigFactory(),
    )
    
    module.factory<BaseNavigationRouter>(
        qualifier = cartFullScreenNavigationRouterQualifier,
        definition = CartFullScreenRouterFactory(),
    )
}
