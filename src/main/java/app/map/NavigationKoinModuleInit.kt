/*
 * Runs one of four fixed actions chosen by id on the value passed to invoke. Id 0 hides store
 * details on the map state, id 1 adds two singleton web-view navigation definitions to a Koin
 * Module, and id 2 does nothing. Any other id, negative ones included, logs a debug message. Only
 * id 0 returns a new state; the others return Unit.
 */
package app.map

import androidx.appcompat.widget.b_2
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.feature.webview.compose.koin.`AndroidWebViewComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.feature.webview.compose.koin.`AndroidWebViewComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.feature.webview.compose.koin.webViewQualifier
import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationContextConfig
import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationEventHandler
import com.caltano.platform.framework.compose.koin.navigationContextConfigsQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlersQualifier
import com.caltano.platform.util.slog
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Map state update, webview navigation Koin module setup and tap handlers, selected by [id]
 */
class NavigationKoinModuleInit(val id: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (id) {
            // Clears the highlighted store in the same copy that hides details, so the returned
            // state never keeps a highlight with details closed.
            0 -> (data as StoreLocatorMapViewModelState).copy(showStoreDetails = false, highlightedStore = null)
            1 -> {
                val module = data as Module
                // Both definitions use the root scope qualifier, so they are resolved from the
                // root scope.
                val rootScope = ScopeRegistry.rootScopeQualifier

                val eventHandlerDefinition = BeanDefinition<WebViewNavigationEventHandler>(
                    rootScope,
                    WebViewNavigationEventHandler::class,
                    webViewQualifier,
                    `AndroidWebViewComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(
                        navigationEventHandlersQualifier,
                    ),
                    Kind.Singleton,
                    emptyList(),
                )
                // A SingleInstanceFactory creates its instance on the first request and reuses it
                // afterwards.
                val eventHandlerFactory = SingleInstanceFactory(eventHandlerDefinition)
                b_2.b(module, eventHandlerFactory, eventHandlerFactory, module, "module")

                // Unlike the event handler, the context config has a null qualifier and is found
                // by type alone; its lambda receives navigationContextConfigsQualifier instead.
                val contextConfigDefinition = BeanDefinition<WebViewNavigationContextConfig>(
                    rootScope,
                    WebViewNavigationContextConfig::class,
                    null,
                    `AndroidWebViewComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(
                        navigationContextConfigsQualifier,
                    ),
                    Kind.Singleton,
                    emptyList(),
                )
                val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
                b_2.b(module, contextConfigFactory, contextConfigFactory, module, "module")

                // The module is changed in place, so the result carries no data.
                Unit
            }

            2 -> Unit

            else -> {
                slog.d { "did tap" }
                Unit
            }
        }
    }
}
