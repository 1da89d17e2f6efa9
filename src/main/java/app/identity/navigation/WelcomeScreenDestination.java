/*
 * Composes the welcome screen for a navigation destination. Each invocation checks the composable
 * arguments, requires a ViewModelStoreOwner, builds creation extras from it, reads the current
 * Koin scope and resolves the welcome view model through Koin. The content lambda is built with no
 * arguments, so the view model reaches only SwiftlyScreen directly, together with the singleton
 * arguments and the router stored at construction.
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
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WelcomeScreenDestination implements Function4 {

    /**
     * The only field; set by the constructor and passed to SwiftlyScreen on every render.
     */
    public final BaseNavigationRouter router;

    public WelcomeScreenDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(
            Object receiver,
            Object backStackEntry,
            Object composerArg,
            Object changed
    ) {
        AnimatedContentScope $this$$receiver = (AnimatedContentScope) receiver;
        NavBackStackEntry it = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // Wrongly typed arguments fail at the casts above with ClassCastException. The back-stack
        // entry is not used after this check.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$$receiver, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner, neither the extras nor a store for the view model exist, so
        // composition ends with IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // Koin must return an AndroidWelcomeViewModel for the requested class, or this cast throws
        // ClassCastException.
        AndroidWelcomeViewModel vm = (AndroidWelcomeViewModel) KoinViewModelProvider.createViewModel(
                current,
                Reflection.getOrCreateKotlinClass(AndroidWelcomeViewModel.class),
                defaultExtras,
                currentKoinScope,
                composerImpl
        );

        // The content captures nothing from this screen; it renders the view state it is given.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                WelcomeArguments.INSTANCE,
                router,
                false,
                0L,
                null,
                null,
                WelcomeScreenContentKt.getLambda(new WelcomeScreenContent()),
                composerImpl,
                12582912,
                120
        );

        return Unit.INSTANCE;
    }
}
