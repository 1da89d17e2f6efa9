/*
 * Builds the account-settings navigation router and the Android reward list wrapper as Koin
 * definitions, and exposes one more Interstitial ad placement mapper. The router gets its
 * collaborators in two ways. Most are resolved with get, using the navigation dispatcher rather
 * than the view-model one. Five are built on the spot from the scope itself and a small integer
 * argument. The reward list wrapper receives the resolved RewardListViewModel through its vm
 * parameter.
 */
package app.di10

import app.compose.screens2.ScopedFactoryLambdas
import app.compose.screens2.ScopedProviderLambdas
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * The five lambda-holder objects receive this, the Koin Scope the definition runs in, so they hold
 * that Scope rather than an already resolved object. They are created fresh on every run of the
 * definition. They are passed to the router in the order they are declared, between the navigation
 * tracker and the start-event factory.
 */
public object NavigationAndRewardsDefinitions {
    // Koin factory definition
    public val accountSettingsNavigationRouter: Definition<AccountSettingsNavigationRouter> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(navigationDispatcherQualifier)
        val navigationContextSwitcher = get<DefaultNavigationContextSwitcher>()
        val tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>()
        val navigationTracker = get<ScreenNavigationTrackerImpl>()
        val extTransferFactory = ScopedFactoryLambdas(this, 1)
        val supportFaqFactory = ScopedProviderLambdas(this, 1)
        val shopperAccountRouter = AccountSettingsScopeLambda(this)
        val loginRouter = AccountSettingsProviderLambdas(this, 0)
        val changePasswordRouter = AccountSettingsRouterLambdas(this, 0)
        val navigationStartEventFactory = get<AuthNavigationStartEventFactory>()
        AccountSettingsNavigationRouter(
            coroutineDispatcher,
            navigationContextSwitcher,
            tordaTecNavigationRouter,
            navigationTracker,
            extTransferFactory,
            supportFaqFactory,
            shopperAccountRouter,
            loginRouter,
            changePasswordRouter,
            navigationStartEventFactory,
        )
    }

    // Koin viewModel definition
    public val androidRewardListViewModel: Definition<AndroidRewardListViewModel> = {
        val rewardListViewModel = get<RewardListViewModel>()
        AndroidRewardListViewModel(vm = rewardListViewModel)
    }

    /**
     * This is a plain function value without a scope. It forwards id and flag to
     * Interstitial.mapStringAndFlag, and the result is typed Any?.
     */
    public val interstitialFlagMapper: (String, Boolean) -> Any? = { id, flag ->
        SwiftlyAdPlacementViewState.Interstitial.mapStringAndFlag(id, flag)
    }
}
