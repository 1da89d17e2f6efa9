/*
 * Shows the token override destination. It resolves an AndroidTokenOverrideViewModel through Koin
 * for the current ViewModelStoreOwner and hands it, with the router, to TokenOverrideScreen. The
 * constructor fixes the router. Invoke runs on each composition of the destination and only checks
 * the back stack entry, never reading arguments from it.
 */
package app.debugmenu.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.debugmenu.compose.tokenoverride.TokenOverrideScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation destination content for the token override screen.
 */
public final class TokenOverrideRouteContent implements Function4
{
    /**
     * Passed as is to TokenOverrideScreen; the constructor sets it and nothing else writes it.
     */
    public final BaseNavigationRouter router;

    public TokenOverrideRouteContent(BaseNavigationRouter r)
    {
        router = r;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4)
    {
        NavBackStackEntry it = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // Arguments arrive as scope, entry, composer and change flags; a caller passing them in
        // another order fails at these casts.
        ComposableArgChecks.checkComposableArgs((Integer) object4, (AnimatedContentScope) object, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without a store owner no view model can be held, so composition stops here with
        // IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The provider result is typed Object and only cast to AndroidTokenOverrideViewModel at
        // the screen call, where a different type would throw ClassCastException.
        Object providedCreateViewModel = KoinViewModelProvider.createViewModel(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(AndroidTokenOverrideViewModel.class), creationExtras, currentKoinScope, composerImpl);

        TokenOverrideScreenKt.TokenOverrideScreen(
                this.router,
                (AndroidTokenOverrideViewModel) providedCreateViewModel,
                composerImpl,
                0);

        return Unit.INSTANCE;
    }
}
