/*
 * Koin definition that assembles the shopping list navigation router from navigation services in
 * the scope. It ignores the parameters. Besides the services it fetches, it passes three
 * scope-holding wrappers that are constructed here rather than looked up.
 */
package app.bootstrap

import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationRouter
import app.ui.lambdas.LazyActionFunction
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShoppingListNavigationRouterDefinition : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, p: ParametersHolder): Any {
        // Uses the navigation qualifier rather than the view-model one that the other definitions
        // use.
        val dispatcher = scope.get<CoroutineDispatcher>(qualifier = navigationDispatcherQualifier)
        val switcher = scope.get<DefaultNavigationContextSwitcher>()
        val tracker = scope.get<ScreenNavigationTrackerImpl>()
        val router = scope.get<DefaultTordaTecNavigationRouter>()
        val factory = scope.get<AuthNavigationStartEventFactory>()
        // Arguments are positional. Both the router fetched above and the NavigationRouterProvider
        // wrapper are passed, in this order.
        return ShoppingListNavigationRouter(
            dispatcher,
            switcher,
            router,
            DispatchThunk(scope, 0),
            NavigationRouterProvider(scope),
            LazyActionFunction(scope, 1),
            tracker,
            factory,
        )
    }
}
