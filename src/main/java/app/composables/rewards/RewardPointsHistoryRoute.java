/*
 * Body of the navigation destination for the reward points history list. After checking its
 * arguments, it resolves the history view model through Koin from the current view model store
 * owner. It then renders the shared screen with the singleton arguments object, the router and a
 * remembered content lambda. Unlike the details route it reads no navigation argument, so no
 * branch skips the screen.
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

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class RewardPointsHistoryRoute implements Function4 {
    public final BaseNavigationRouter router;

    public RewardPointsHistoryRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // This only checks the incoming arguments; the back-stack entry is not used anywhere else.
        ComposableArgChecks.checkComposableArgs((Integer) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner there is nowhere to keep the view model, so composition stops with an
        // exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Resolve the view model from the current Koin scope
        CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidRewardPointsHistoryViewModel viewModel = (AndroidRewardPointsHistoryViewModel) KoinViewModelProvider.createViewModel(owner,
                Reflection.getOrCreateKotlinClass(AndroidRewardPointsHistoryViewModel.class), extras, currentKoinScope, composerImpl);
        // The history screen takes no parameters, so the shared arguments instance is reused.
        RewardPointsHistoryArguments arguments = RewardPointsHistoryArguments.INSTANCE;
        // The content lambda is remembered across recompositions, so it keeps the same identity
        // from one pass to the next.
        Function4 content = (Function4) ComposableLambdaKt.rememberComposableLambda(2084615228, true, new RewardPointsHistoryContent(viewModel), composerImpl, 0);
        // The argument order matches SwiftlyScreenComposable: true is showTopBar, 0L is the
        // background color, and the nulls are the top and bottom bar slots.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, arguments, router, true, 0L, null, null, content, composerImpl, 12585984, 112);
        return Unit.INSTANCE;
    }
}
