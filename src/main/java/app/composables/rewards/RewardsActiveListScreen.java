/*
 * Draws the active-rewards list as a navigation destination. invoke checks its arguments, gets the
 * current view model store owner, and creates a reward list view model through Koin from that
 * owner's default extras and the current Koin scope. It passes that view model to the shared
 * screen wrapper, together with list arguments for activated rewards and the router. The wrapper's
 * body is a remembered composable lambda around the same view model instance.
 */
package app.composables.rewards;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.domain.loyalty.models.rewards.RewardState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments;
import com.caltano.platform.ui.loyalty.rewards.list.RewardsListDataFetchMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class RewardsActiveListScreen implements Function4 {
    /**
     * Only forwarded to the screen wrapper.
     */
    public final BaseNavigationRouter router;

    public RewardsActiveListScreen(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ComposableArgChecks.checkComposableArgs(
                (Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // Composition fails with an IllegalStateException when no owner is provided, because the
        // view model cannot be created without one.
        ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (viewModelStoreOwnerCurrent == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras =
                CreationExtrasExtKt.defaultExtras(viewModelStoreOwnerCurrent);
        Scope scopeCurrentKoinScope =
                KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Resolved from the owner, its default extras and the current Koin scope, and the composer
        // is also passed to the provider.
        AndroidRewardListCompositeViewModel androidRewardListCompositeViewModel =
                (AndroidRewardListCompositeViewModel) KoinViewModelProvider.createViewModel(
                        viewModelStoreOwnerCurrent,
                        Reflection.getOrCreateKotlinClass(
                                AndroidRewardListCompositeViewModel.class),
                        defaultExtras,
                        scopeCurrentKoinScope,
                        composerImpl);
        RewardsListDataDisplayMode displayMode = RewardsListDataDisplayMode.GRID;
        RewardState activeRewardState = RewardState.ACTIVE;
        // Self-managed fetch mode carrying the ACTIVE reward state. This and the activated-rewards
        // list type are the arguments that set this list apart from the redeemed list.
        RewardsListDataFetchMode.SelfManaged selfManaged =
                new RewardsListDataFetchMode.SelfManaged(activeRewardState);
        RewardListArguments.ListType.ActivatedRewards activatedRewards =
                RewardListArguments.ListType.ActivatedRewards.INSTANCE;
        // Passes true and leaves the arguments after it at 0L and nulls, as the redeemed list
        // screen does. The body lambda is built from the view model and a 0.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                androidRewardListCompositeViewModel,
                new RewardListCompositeArguments(
                        activatedRewards, selfManaged),
                this.router,
                true,
                0L,
                null,
                null,
                (Function4) ComposableLambdaKt.rememberComposableLambda(1243572192, true, new CartBodyContent(
                                androidRewardListCompositeViewModel, 0), composerImpl, 0),
                composerImpl,
                12585984,
                112);
        return Unit.INSTANCE;
    }

}
