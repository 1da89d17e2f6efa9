/*
 * Supplies Koin definitions for the welcome view model and the Android reward points history
 * wrapper, plus a function value that pairs two strings through the Interstitial ad placement
 * mapper. The welcome view model receives the view-model dispatcher, ViewModelDependencies, and
 * the session, settings and shopper-account interactors, each resolved from the calling scope.
 */
package app.di10

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * The resolved locals are passed in a different order than they are fetched. Session interactor
 * comes first, then dispatcher, settings, dependencies and shopper account, which matches the
 * constructor's positional parameters.
 */
public object WelcomeDefinitions {
    // Koin factory definition
    public val defaultWelcomeViewModel: Definition<DefaultWelcomeViewModel> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier)
        val viewModelDependencies = get<ViewModelDependencies>()
        val sessionInteractor = get<DefaultSessionInteractor>()
        val settingsInteractor = get<DefaultSettingsInteractor>()
        val shopperAccountInteractor = get<ShopperAccountInteractor>()
        DefaultWelcomeViewModel(
            sessionInteractor,
            coroutineDispatcher,
            settingsInteractor,
            viewModelDependencies,
            shopperAccountInteractor,
        )
    }

    // Koin viewModel definition
    public val rewardPointsHistoryViewModel: Definition<AndroidRewardPointsHistoryViewModel> = {
        val rewardPointsHistoryViewModel = get<RewardPointsHistoryViewModel>()
        AndroidRewardPointsHistoryViewModel(vm = rewardPointsHistoryViewModel)
    }

    /**
     * This mapper takes two strings rather than an id and a flag. Both go unchanged to
     * Interstitial.mapStringPair, and the result is typed Any?.
     */
    public val interstitialPairMapper: (String, String) -> Any? = { first, second ->
        SwiftlyAdPlacementViewState.Interstitial.mapStringPair(first, second)
    }
}
