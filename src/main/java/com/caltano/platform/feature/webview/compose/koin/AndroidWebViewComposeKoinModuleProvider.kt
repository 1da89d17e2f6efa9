/*
 * Adds the web view's Koin definitions to a module that the caller supplies. The dispatcher, URL
 * validator, navigator, context config and bridge config are singletons. The component and screen
 * view models are factories, so each lookup builds a new one. The context config resolves the
 * navigator through a lambda each time it creates a router, so every router it hands out is the
 * same navigator singleton.
 */
package com.caltano.platform.feature.webview.compose.koin

import app.di11.UrlValidatorFactory
import app.webview.di.AndroidWebViewFactory
import app.webview.di.DefaultWebViewFactory
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationContextConfig
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.url.UrlValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Names the web view's own definitions. */
val webViewQualifier = named("webView")

/**
 * The web view: its navigation context and router, the screen and component models (whose work
 * runs on the main thread) and the bridge config, which offers a plain page no bridge.
 */
object AndroidWebViewComposeKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Every lookup made with dispatcherQualifier gets the main dispatcher, so the component
        // model's work runs on the main thread.
        module.single<CoroutineDispatcher>(dispatcherQualifier) { Dispatchers.Main }
        module.single<UrlValidator> { UrlValidatorFactory()(this, it) }
        module.single { DefaultWebViewNavigator(get(), get()) }
        module.single<NavigationContextConfig>(webViewQualifier) {
            // The scope is captured so the navigator is looked up when a router is requested, not
            // when the config is built.
            val scope = this
            WebViewNavigationContextConfig { scope.get<DefaultWebViewNavigator>() }
        }
        // With both lists empty, the component gives pages no message handler and has no parser
        // for any message.
        module.single { JSMessageHandlerConfig(emptyList(), emptyList()) }
        // Dependencies are passed in constructor order: the session interactor, the main
        // dispatcher by qualifier, the bridge config and the view model dependencies.
        module.factory<WebViewComponentViewModel> { DefaultWebViewComponentViewModel(get(), get(dispatcherQualifier), get(), get()) }
        // The factory's result is cast, so it must produce a WebViewViewModel, or the lookup
        // throws ClassCastException.
        module.factory<WebViewViewModel>(definition = { DefaultWebViewFactory()(this, it) as WebViewViewModel })
        module.factory(definition = { AndroidWebViewFactory()(this, it) as AndroidWebViewViewModel })
    }
}
