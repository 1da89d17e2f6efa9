/*
 * Composes the splash screen for a navigation destination. Each invocation validates the
 * composable arguments, obtains the ViewModelStoreOwner, its creation extras and the current Koin
 * scope, and resolves the splash view model through Koin. The view model is passed both to the
 * content class and directly to SwiftlyScreen, together with the singleton splash arguments and
 * the router stored at construction.
 */
package app.identity.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.navigation.screens.DealDetailsOrSplashScreenContent;
import app.navigation.screens.DealDetailsOrSplashScreenContentKt;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel;
import com.caltano.platform.feature.identity.presentation.splash.SplashArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class SplashScreenDestination implements Function4 {

    /**
     * Kept from construction and reused for every render; no other state lives on this object.
     */
    public final BaseNavigationRouter router;

    public SplashScreenDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(
            Object receiver,
            Object backStackEntry,
            Object composerArg,
            Object changed) {

        AnimatedContentScope $this$composable = (AnimatedContentScope) receiver;
        NavBackStackEntry it = (NavBackStackEntry) backStackEntry;
        Composer $composer = (Composer) composerArg;
        // The casts above throw ClassCastException for wrong argument types. The back-stack entry
        // is only checked, since the screen's arguments are a fixed singleton.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$composable, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // Without a provided owner there is nowhere to keep the view model, so composition aborts
        // with IllegalStateException before Koin is asked for anything.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // Any Koin result other than the splash view model fails this cast with
        // ClassCastException.
        AndroidSplashViewModel vm = (AndroidSplashViewModel)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AndroidSplashViewModel.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // The content class is shared with another screen and receives this screen's view model.
        Function4 content =
                DealDetailsOrSplashScreenContentKt.getLambda(new DealDetailsOrSplashScreenContent(vm, 1));

        // SwiftlyScreen gets the same view model instance that the content class captured, so both
        // work against one object.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                SplashArguments.INSTANCE,
                router,
                false,
                0L,
                null,
                null,
                content,
                composerImpl,
                12582912,
                120);

        return Unit.INSTANCE;
    }
}
