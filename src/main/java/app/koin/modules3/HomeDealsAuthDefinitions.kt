/*
 * Defines the home-deals navigation router, a challenges-widget composite view model and a
 * singleton Firebase authenticator. The router is built on each lookup and then has four event
 * classes registered on it. Each event class is mapped to a provider object constructed with the
 * current Koin scope. The challenges and restricted-deals providers resolve their target router
 * only when invoked, so building the home router does not create those routers.
 */
package app.koin.modules3

import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent
import com.caltano.platform.feature.deals.presentation.navigation.DealsHomeNavigationResult
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationRouter
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsStart
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.DefaultChallengesListWidgetCompositeViewModel

import org.koin.dsl.module

internal val appCoreModule = module {
    // The home router starts with DealsHomeNavigationResult.Dismissed as its results value. Inside
    // the factory lambda, this is the Koin Scope that is handed to every provider.
    factory<HomeDealsNavigationRouter> {
        HomeDealsNavigationRouter(
            coroutineDispatcher = get(qualifier = navigationDispatcherQualifier),
            navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
            tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
            screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
            results = DealsHomeNavigationResult.Dismissed,
        ).also {
            // Each event is handed to the router of the flow it starts, resolved lazily from this scope.
            it.registerNavigationHandler(
                event = DealsHomeExternalEvent.OnRestrictedDealsClicked::class,
                function = AgeVerificationNavigationRouterProvider(this, 0),
            )
            // Challenge start events go to whatever router is bound under
            // challengesNavigationRouterQualifier.
            it.registerNavigationHandler(
                event = ChallengesNavigationStartEvent::class,
                function = ChallengesNavigationRouterProvider(this),
            )
            // RestrictedDealsStart events are routed to the router under
            // restrictedDealsNavigationRouterQualifier.
            it.registerNavigationHandler(
                event = RestrictedDealsStart::class,
                function = RestrictedDealsNavigationRouterProvider(this),
            )
            it.registerNavigationHandler(
                event = CashbackNavigationStartEvent.StartCashbackBalance::class,
                function = CashbackNavigationRouterProvider(this, 0),
            )
        }
    }
}

internal val appChallengesWidgetModule = module {
    // Each lookup yields a new widget view model. Reward points come from the concrete
    // DefaultRewardPointsInteractor.
    factory {
        DefaultChallengesListWidgetCompositeViewModel(
            challengeListViewModel = get(),
            ioDispatcher = get(qualifier = viewModelDispatcherQualifier),
            viewModelDependencies = get(),
            rewardPointsInteractor = get<DefaultRewardPointsInteractor>(),
        )
    }
}

internal val firebaseAuthenticatorModule = module {
    // One authenticator is shared. Its firebaseAuth is resolved from the FirebaseAuth single in
    // authModule, so that module must also be loaded.
    single {
        AndroidFirebaseAuthenticator(
            firebaseAuth = get(),
            appConfigurationProvider = get(),
        )
    }
}
