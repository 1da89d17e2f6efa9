/*
 * Groups unrelated actions under one function type selected by the branch index. Branches 0 and 1
 * flag cart or scanner state as signed in, and branch 2 flags the loyalty-link state as signed
 * out. Branch 3 adds pip preview items to lazy list content. Any higher branch registers the
 * web-view view models, message handler configuration, navigator and router bindings in a Koin
 * module.
 */
package app.presentation.lambdas

import androidx.compose.foundation.lazy.LazyListIntervalContent
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPips
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPipsCompositions
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPipsDefaults
import com.caltano.platform.di.navigationContextHandlerQualifier
import com.caltano.platform.di.webViewNavigationRouterQualifier
import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

class ModuleRegistrationLambda(
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CartModelState).copy(signedIn = true)
        1 -> (value as ScannerModelState).copy(signedIn = true)
        2 -> (value as PelraRixIdModelState).copy(signedOut = true)
        3 -> (value as LazyListIntervalContent).run {
            item { SwiftlyPips() }
            item { SwiftlyPipsDefaults() }
            item { SwiftlyPipsCompositions() }
        }
        else -> (value as Module).run {
            factoryOf(::WebViewViewModel)
            factoryOf(::WebViewComponentViewModel)
            singleOf(::JSMessageHandlerConfig)
            // Unqualified requests for a List resolve to an empty list.
            factory<List<*>> { emptyList<Any>() }
            // The qualified router binding hands out the navigator singleton registered below, not
            // a new instance.
            factory<BaseNavigationRouter>(webViewNavigationRouterQualifier) { get<DefaultWebViewNavigator>() }
            // The context handler is one shared instance, taken from whatever is bound under
            // navigationContextHandlerQualifier.
            single<WebViewNavigationContextHandler> { get(navigationContextHandlerQualifier) }
            singleOf(::DefaultWebViewNavigator)
            Unit
        }
    }
}
