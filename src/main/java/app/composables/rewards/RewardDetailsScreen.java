package app.composables.rewards;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.nearbystores.ItemType;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation content for one reward's details. It reads the reward id from the back-stack entry's
 * arguments and shows nothing without one.
 */
public final class RewardDetailsScreen implements Function4 {
    public final BaseNavigationRouter router;

    public RewardDetailsScreen(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        BaseBundle args = NavArgsHelper.getArgs(
                (Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        // Missing arguments and a missing ARG_REWARD_ID are treated the same: both leave rewardId
        // null.
        String rewardId = args != null ? args.getString("ARG_REWARD_ID") : null;
        // With no id, only an empty group is emitted. Its key differs from the drawing branch, so
        // the two never share group slots.
        if (rewardId == null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1131633550);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1131633551);
            // This group wraps the view-model lookup, which runs only when an id is present.
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // A view model cannot be scoped without a store owner, so composition stops here with
            // an exception.
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultExtras =
                    CreationExtrasExtKt.defaultExtras(viewModelStoreOwnerCurrent);
            Scope scopeCurrentKoinScope =
                    KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // Built from the current owner, its default creation extras and the Koin scope active
            // in this composition.
            AndroidRewardDetailsCompositeViewModel androidRewardDetailsCompositeViewModel =
                    (AndroidRewardDetailsCompositeViewModel) KoinViewModelProvider.createViewModel(
                            viewModelStoreOwnerCurrent,
                            Reflection.getOrCreateKotlinClass(
                                    AndroidRewardDetailsCompositeViewModel.class),
                            defaultExtras,
                            scopeCurrentKoinScope,
                            composerImpl);
            // The reward id is used twice: as the details argument, and inside CurrentLocation
            // with ItemType.Reward. Unlike the list screens, this call passes false; the sixth slot
            // stays null, as the content below draws the store header (RewardDetailsLambda).
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                    androidRewardDetailsCompositeViewModel,
                    new RewardDetailsCompositeArguments(
                            rewardId, new NearbyStoresArguments.CurrentLocation(rewardId, ItemType.Reward)),
                    this.router,
                    false,
                    0L,
                    // The content class ComposableRouteContent holds cart and search routes that are not
                    // in the build: the reward details content, which draws the store header
                    // (RewardDetailsLambda) above the details, takes its place.
                    null,
                    null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(
                            741380924, true, new RewardDetailsContent(androidRewardDetailsCompositeViewModel), composerImpl, 0),
                    composerImpl,
                    12779520,
                    88);
            // Closes the group opened for the branch that has an id. It must match the start
            // above.
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

}
