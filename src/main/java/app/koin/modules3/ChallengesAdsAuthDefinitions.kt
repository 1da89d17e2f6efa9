/*
 * Declares Koin definitions for a restricted-deals navigation router and a challenge-list
 * composite view model, a shared FirebaseAuth instance, and a lambda that builds
 * multiple-placement ad view states. The factories build a fresh object on every lookup, while the
 * FirebaseAuth single is created on first lookup and then reused.
 */
package app.koin.modules3

import com.google.firebase.auth.FirebaseAuth
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.challenges.list.DefaultChallengeListCompositeViewModel

import org.koin.dsl.module

internal val appFeatureModules = module {
    // The dispatcher comes from the qualified navigation definition and the other collaborators
    // are looked up by concrete class. The results value is fixed to EmptyNavigationResult.
    factory {
        RestrictedDealsNavigationRouter(
            coroutineDispatcher = get(qualifier = navigationDispatcherQualifier),
            navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
            screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
            tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
            results = EmptyNavigationResult,
        )
    }

    factory {
        DefaultChallengeListCompositeViewModel(
            challengeListViewModel = get(),
            staticAdsViewModelProvider = get(),
            dynamicAdsViewModelProvider = get(),
            ioDispatcher = get(qualifier = viewModelDispatcherQualifier),
            viewModelDependencies = get(),
            usersCurrentStoreViewModel = get(),
        )
    }
}

internal val authModule = module {
    // A single keeps one FirebaseAuth for the whole container, and AndroidFirebaseAuthenticator in
    // firebaseAuthenticatorModule resolves it by this type.
    single<FirebaseAuth> {
        FirebaseAuth.getInstance()
    }
}

/**
 * Takes a text and a flag and passes both unchanged to
 * SwiftlyAdPlacementViewState.Multiple.create.
 */
internal val multipleAdPlacementMapper = { text: String, flag: Boolean ->
    SwiftlyAdPlacementViewState.Multiple.create(text, flag)
}
