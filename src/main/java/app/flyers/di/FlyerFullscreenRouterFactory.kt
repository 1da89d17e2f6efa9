/*
 * Builds the fullscreen flyer router for Koin. Each call pulls its collaborators from the given
 * scope and passes them to the router's constructor. Two factories bound to that same scope are
 * passed along with them. The parameters holder is not read.
 */
package app.flyers.di

import app.di12.NavigationContextFactory
import app.di12.ServiceFactory
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlyerFullscreenRouterFactory : (Scope, ParametersHolder) -> FlyerFullscreenNavigationRouter {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FlyerFullscreenNavigationRouter {
        // The dispatcher is looked up by qualifier, so only a binding made under
        // dispatcherQualifier satisfies this lookup.
        val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
        val contextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
        val tordaTecRouter = scope.get<DefaultTordaTecNavigationRouter>()
        val screenTracker = scope.get<ScreenNavigationTrackerImpl>()
        // Every lookup runs on each call and nothing is cached here, so each invocation builds a
        // new router from whatever the scope currently provides.
        val authStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
        // Arguments are positional: tordaTecRouter comes before contextSwitcher here, the
        // reverse of their lookup order. Keep this order in step with the constructor.
        return FlyerFullscreenNavigationRouter(
            dispatcher,
            tordaTecRouter,
            contextSwitcher,
            screenTracker,
            NavigationContextFactory(scope, 1),
            ServiceFactory(scope, 1),
            authStartEventFactory,
        )
    }
}
