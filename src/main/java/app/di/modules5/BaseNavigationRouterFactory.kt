/*
 * Builds a ProductsNavigationRouter from a Koin Scope, fetching the dispatcher under
 * coroutineDispatcherQualifier and the other collaborators directly from that scope. The two
 * routers it needs are not fetched here. They are handed over as ProductsRouterLookup and
 * CategoryRouterLookup, which hold the scope and resolve their qualified router only when invoked,
 * after construction.
 */
package app.di.modules5

import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.products.presentation.navigation.ProductsNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BaseNavigationRouterFactory : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val context = p1 as Scope
        val parameters = p2 as ParametersHolder
        return ProductsNavigationRouter(context.get<CoroutineDispatcher>(coroutineDispatcherQualifier), context.get<DefaultNavigationContextSwitcher>(), context.get<DefaultTordaTecNavigationRouter>(), ProductsRouterLookup(context), context.get<ScreenNavigationTrackerImpl>(), CategoryRouterLookup(context), context.get<AuthNavigationStartEventFactory>())
    }
}
