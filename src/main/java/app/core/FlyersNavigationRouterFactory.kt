/*
 * Builds a FlyersNavigationRouter whose collaborators are resolved from a Koin scope. A separate
 * two-argument callback ignores both values.
 */
package app.core

import com.caltano.platform.di.defaultDispatcherQualifier
import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.flyers.presentation.navigation.FlyersNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NoOpStringIntHandler : (String, Int) -> Unit {
    override fun invoke(unusedString: String, value: Int) {}
}

/**
 * Matches the function shape of Koin definition lambdas, so it can be passed where a factory block
 * is expected.
 */
internal class FlyersNavigationRouterFactory() :
    (Scope, ParametersHolder) -> FlyersNavigationRouter {
    /**
     * Most dependencies are fetched right here, so a missing binding fails while the router is
     * being built. The dispatcher and external event come from qualified bindings. The three
     * provider lambdas call scope.get() each time they run, with the type inferred from the
     * parameter. Those lookups happen later and may fail at that point instead.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FlyersNavigationRouter =
        FlyersNavigationRouter(
        defaultDispatcher = scope.get<CoroutineDispatcher>(defaultDispatcherQualifier),
        contextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
        externalNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>(),
        screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
        authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>(),
        externalEvent = scope.get<ExternalEvent>(qualifier = externalEventQualifier),
        contextRouteProvider = { scope.get() },
        routerProvider = { scope.get() },
        switcherProvider = { scope.get() },
    )
}
