/*
 * A Koin definition body: kind 0 builds the interstitial ad navigation router from six
 * collaborators, and any other kind wraps the cash-out methods view model. Every dependency comes
 * from the scope passed in, and the parameter holder is not read.
 */
package app.koin4

import com.caltano.platform.di.defaultDispatcherQualifier
import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationRouter
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationDefinitions(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? =
        when (kind) {
            // Five collaborators are resolved from the scope while the router is being built. The
            // dispatcher and the external event are fetched by qualifier so that the intended
            // definitions are picked among those of the same type.
            0 -> InterstitialAdNavigationRouter(
                defaultDispatcher = p1.get<CoroutineDispatcher>(qualifier = defaultDispatcherQualifier),
                navigationContextSwitcher = p1.get<DefaultNavigationContextSwitcher>(),
                screenNavigationTracker = p1.get<ScreenNavigationTrackerImpl>(),
                tordaTecNavigationRouter = p1.get<DefaultTordaTecNavigationRouter>(),
                externalEvent = p1.get<ExternalEvent>(qualifier = externalEventQualifier),
                baseNavigationRouter = BaseNavigationRouterProvider(p1),
            )

            else -> AndroidCashOutMethodsViewModel(
                viewModel = p1.get<CashOutMethodsViewModel>(),
            )
        }
}
