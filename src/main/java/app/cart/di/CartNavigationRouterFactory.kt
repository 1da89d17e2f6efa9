/*
 * Builds the cart navigation router for Koin from a qualified dispatcher, three lookups by
 * concrete class and an auth start event factory resolved inline. Four more arguments are objects
 * built here around the scope itself, not values taken from it. NavigationRouterGetter is one of
 * these and looks up the root router only when it is invoked.
 */
package app.cart.di

import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartNavigationRouterFactory : (Scope, ParametersHolder) -> CartNavigationRouter {
    /**
     * params goes unused, and every input comes from the scope.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): CartNavigationRouter {
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(navigationDispatcherQualifier)
        // These three lookups go by concrete implementation class, so each needs a definition
        // bound to exactly that type.
        val navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
        val screenTrackerImpl = scope.get<ScreenNavigationTrackerImpl>()
        val tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>()
        // The arguments are positional. tordaTecNavigationRouter comes before
        // screenTrackerImpl, unlike the order of the lookups above. NavigationRouterGetter passes
        // a root-router lookup, not the router itself.
        return CartNavigationRouter(
            coroutineDispatcher,
            navigationContextSwitcher,
            tordaTecNavigationRouter,
            screenTrackerImpl,
            PushTokenRemoteDataSourceFactory(scope),
            DefaultLeadingIconLambda(scope),
            DefaultTrailingIconLambda(scope),
            NavigationRouterGetter(scope),
            scope.get<AuthNavigationStartEventFactory>()
        )
    }
}
