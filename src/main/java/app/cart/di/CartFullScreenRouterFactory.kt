/*
 * Builds the cart full-screen navigation router from a Koin scope. It resolves a qualified
 * coroutine dispatcher, a context switcher, a screen-navigation tracker and a
 * DefaultTordaTecNavigationRouter, and ignores the parameters holder.
 */
package app.cart.di

import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartFullScreenRouterFactory : Function2<Scope, ParametersHolder, CartFullScreenNavigationRouter> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CartFullScreenNavigationRouter {
        // Only the dispatcher is looked up by qualifier. The others are resolved by type alone,
        // and scope.get throws if a binding is missing.
        val coroutineDispatcher: CoroutineDispatcher = scope.get(coroutineDispatcherQualifier)
        val navigationContextSwitcher: DefaultNavigationContextSwitcher = scope.get()
        val screenNavigationTracker: ScreenNavigationTrackerImpl = scope.get()
        val tordaTecNavigationRouter: DefaultTordaTecNavigationRouter = scope.get()
        // The constructor order differs from the lookup order, because the router comes before the
        // tracker. The result is always EmptyNavigationResult.
        return CartFullScreenNavigationRouter(
            coroutineDispatcher,
            navigationContextSwitcher,
            tordaTecNavigationRouter,
            screenNavigationTracker,
            EmptyNavigationResult,
        )
    }
}
