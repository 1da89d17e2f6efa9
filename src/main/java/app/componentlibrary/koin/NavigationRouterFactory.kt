/*
 * Builds the component library's LanraRelNavigationRouter as a Koin definition. It uses the scope
 * and ignores the parameters. Each call resolves a context switcher, a
 * DefaultTordaTecNavigationRouter, a screen tracker and the dispatcher bound under
 * navigationDispatcherQualifier. It then passes them to the constructor with
 * LanraRelNavigationResult.EmptyNavigationResult as the last argument.
 */
package app.componentlibrary.koin

import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationResult
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationRouterFactory : Function2<Scope, ParametersHolder, LanraRelNavigationRouter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanraRelNavigationRouter {
        // Each get throws if the scope has no matching binding, so all four dependencies must be
        // registered before this router is resolved.
        val switcher = scope.get<DefaultNavigationContextSwitcher>()
        val router = scope.get<DefaultTordaTecNavigationRouter>()
        val tracker = scope.get<ScreenNavigationTrackerImpl>()
        val dispatcher = scope.get<CoroutineDispatcher>(navigationDispatcherQualifier)
        // The dispatcher is resolved last but passed first, because the arguments must follow the
        // constructor's parameter order.
        return LanraRelNavigationRouter(
            dispatcher,
            switcher,
            router,
            tracker,
            LanraRelNavigationResult.EmptyNavigationResult,
        )
    }
}
