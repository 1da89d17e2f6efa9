package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.identity.navigation.WelcomeScreenContent;
import app.identity.navigation.WelcomeScreenContentKt;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.CreationExtrasExtKt;

/* Composable destination: variant 0 showed the deals home screen (not in the build), any other variant the welcome screen. */
public final class HomeOrWelcomeDestination implements Function4 {
    /**
     * Fixed at construction: 0 showed the deals home screen and every other value shows the welcome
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
                // The deals home's composable singletons are not in the build; the deals home is
                // the home tab's own route.
                throw new UnsupportedOperationException("variant 0: the deals home content is not in the build");
            default:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ComposableArgChecks.checkComposableArgs((Integer) obj4, composable2, "$this$composable", it2, "it");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl2, 0);
                if (current2 != null) {
                    // The welcome view model from Koin for this owner, its singleton arguments and
                    // its content.
                    SwiftlyScreenKt.SwiftlyScreen_NpZTi58((AndroidWelcomeViewModel) KoinViewModelProvider.createViewModel(current2, Reflection.getOrCreateKotlinClass(AndroidWelcomeViewModel.class), CreationExtrasExtKt.defaultExtras(current2), KoinApplicationKt.currentKoinScope(composerImpl2, 0), composerImpl2), WelcomeArguments.INSTANCE, this.router, false, 0L, null, null, WelcomeScreenContentKt.getLambda(new WelcomeScreenContent()), composerImpl2, 12582912, 120);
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
