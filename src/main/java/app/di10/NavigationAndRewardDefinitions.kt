/*
 * Returns a Koin definition lambda chosen by caseIndex. Each call resolves its dependencies from
 * the given scope and returns a new object, and the parameters holder is never read. Index 0
 * builds a DeleteAccountNavigationRouter, and any other index wraps a resolved
 * RewardDetailsCompositeViewModel in an AndroidRewardDetailsCompositeViewModel.
 */
package app.di10

import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

fun NavigationAndRewardDefinitions(caseIndex: Int): Function2<Scope, ParametersHolder, Any> = { scope, params ->
    when (caseIndex) {
        0 -> {
            // Only the dispatcher and the external event are looked up with qualifiers. The other
            // three are resolved by type alone, so each needs an unqualified binding in the scope.
            val dispatcher = scope.get<CoroutineDispatcher>(qualifier = navigationDispatcherQualifier)
            val contextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
            val tordaTecRouter = scope.get<DefaultTordaTecNavigationRouter>()
            val navigationTracker = scope.get<ScreenNavigationTrackerImpl>()
            val externalEvent = scope.get<ExternalEvent>(qualifier = externalEventQualifier)
            // The constructor takes the tracker, event, switcher, router and dispatcher in this
            // order, which is not the order they were resolved in.
            DeleteAccountNavigationRouter(navigationTracker, externalEvent, contextSwitcher, tordaTecRouter, dispatcher)
        }
        else -> { AndroidRewardDetailsCompositeViewModel(scope.get<RewardDetailsCompositeViewModel>()) }
    }
}
