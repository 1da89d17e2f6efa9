package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.deals.compose.navigation.ComposableSingletons$HomeDealsNavigationKt;
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments;
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid;
import com.caltano.platform.feature.identity.compose.navigation.ComposableSingletons$SplashNavigationContextConfigKt;
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

/* Composable destination: variant 0 shows the deals home screen, any other variant the welcome screen. */
public final class HomeOrWelcomeDestination implements Function4 {
    /**
     * Fixed at construction: 0 shows the deals home screen and every other value shows the welcome
     * screen.
     */
    public final int variant;
    public final BaseNavigationRouter router;

    /**
     * Both variants hand this same router to the screen they show, so navigation from either
     * screen goes through one instance.
     */
    public HomeOrWelcomeDestination(BaseNavigationRouter baseNavigationRouter, int i) {
        this.variant = i;
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Arguments arrive untyped through Function4. The casts above and the Integer cast
                // here throw ClassCastException if the caller passes other types.
                ComposableArgChecks.checkComposableArgs((Integer) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1614864554);
                // The view model is looked up against the current ViewModelStoreOwner. With no
                // owner there is nothing to scope it to, so composition stops with an exception
                // instead of building an unscoped instance.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl);
                if (current != null) {
                    // The arguments are a singleton, so this screen takes nothing from the back
                    // stack entry.
                    SwiftlyScreenKt.SwiftlyScreen_NpZTi58((DealsHomeViewModelAndroid) KoinViewModelProvider.getViewModel(current, Reflection.getOrCreateKotlinClass(DealsHomeViewModelAndroid.class), ViewModelInternalsKt.defaultExtras(current, composerImpl), KoinApplicationKt.currentKoinScope(composerImpl), composerImpl), DealsHomeArguments.INSTANCE, this.router, false, 0L, null, null, ComposableSingletons$HomeDealsNavigationKt.dealsHomeContent, composerImpl, 12582912, 120);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                break;
            default:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ComposableArgChecks.checkComposableArgs((Integer) obj4, composable2, "$this$composable", it2, "it");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.getCurrent(composerImpl2);
                if (current2 != null) {
                    // This follows the same steps as variant 0, but with the welcome view model,
                    // its singleton arguments and its content.
                    SwiftlyScreenKt.SwiftlyScreen_NpZTi58((AndroidWelcomeViewModel) KoinViewModelProvider.getViewModel(current2, Reflection.getOrCreateKotlinClass(AndroidWelcomeViewModel.class), ViewModelInternalsKt.defaultExtras(current2, composerImpl2), KoinApplicationKt.currentKoinScope(composerImpl2), composerImpl2), WelcomeArguments.INSTANCE, this.router, false, 0L, null, null, ComposableSingletons$SplashNavigationContextConfigKt.welcomeContent, composerImpl2, 12582912, 120);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                break;
        }
        // The result is always Unit, because the screen is emitted into the composition rather
        // than returned.
        return Unit.INSTANCE;
    }
}
