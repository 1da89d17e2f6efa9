/*
 * Navigation destination content that resolves a challenges list composite view model through Koin
 * and renders the challenges list screen with it and the router. It is invoked with the animation
 * scope, back stack entry, composer and an Integer. It checks these arguments, finds the current
 * ViewModelStoreOwner and builds that owner's default creation extras. It then takes the Koin
 * scope from the composition and asks KoinViewModelProvider for the view model.
 */
package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.compose.loyalty.challenges.ChallengesListScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel;

import app.navigation.routes.ComposableArgChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ChallengesListComposable implements Function4 {
    public final BaseNavigationRouter router;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) arg1;
        NavBackStackEntry it = (NavBackStackEntry) arg2;
        Composer composer = (Composer) arg3;
        ComposableArgChecks.checkComposableArgs((Integer) arg4, animatedContentScope, "$this$composable", it, "it");
        // The composer must be a ComposerImpl; any other implementation throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Starts a replaceable group under a fixed key before reading composition locals and
        // creating the view model.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner there is nothing to scope the view model to, so composition fails here
        // with IllegalStateException.
        if (current == null) throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The owner, default extras and current Koin scope are all handed to the provider, and the
        // result is cast, so a provider returning another type fails here.
        AndroidChallengesListCompositeViewModel viewModel = (AndroidChallengesListCompositeViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidChallengesListCompositeViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        ChallengesListScreenKt.ChallengesListScreen(viewModel, this.router, composerImpl, 0);
        return Unit.INSTANCE;
    }

        public ChallengesListComposable(BaseNavigationRouter router) {
        this.router = router;
    }
}
