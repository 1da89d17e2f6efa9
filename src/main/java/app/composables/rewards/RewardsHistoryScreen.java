/*
 * Draws the rewards history destination. It checks the navigation arguments and creates a rewards
 * history view model through Koin from the current view model store owner and Koin scope. It then
 * passes that view model, the singleton history arguments and the router to the shared screen
 * wrapper, whose body is a remembered composable lambda around the same view model.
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

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class RewardsHistoryScreen implements Function4 {
    /**
     * Forwarded to the screen wrapper unchanged.
     */
    public final BaseNavigationRouter router;

    public RewardsHistoryScreen(BaseNavigationRouter baseNavigationRouter) {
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
        ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // With no owner supplied through LocalViewModelStoreOwner, the view model cannot be
        // created, so composition throws here.
        if (viewModelStoreOwnerCurrent == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras =
                CreationExtrasExtKt.defaultExtras(viewModelStoreOwnerCurrent);
        Scope scopeCurrentKoinScope =
                KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Unlike the list screens, no fetch mode or list type is built here, and the view model is
        // resolved from the owner's default extras and the current Koin scope.
        AndroidRewardsHistoryViewModel androidRewardsHistoryViewModel =
                (AndroidRewardsHistoryViewModel) KoinViewModelProvider.createViewModel(
                        viewModelStoreOwnerCurrent,
                        Reflection.getOrCreateKotlinClass(
                                AndroidRewardsHistoryViewModel.class),
                        defaultExtras,
                        scopeCurrentKoinScope,
                        composerImpl);
        // The history arguments are a shared singleton, so every visit passes the same object. The
        // wrapper gets true, as the list screens pass.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                androidRewardsHistoryViewModel,
                RewardsHistoryArguments.INSTANCE,
                this.router,
                true,
                0L,
                null,
                null,
                (Function4) ComposableLambdaKt.rememberComposableLambda(-1261195721, true, new CartTopBarContent(androidRewardsHistoryViewModel, 0), composerImpl, 0),
                composerImpl,
                12585984,
                112);
        return Unit.INSTANCE;
    }

}
