/*
 * Shows the inbox messages destination. It resolves an AndroidMessagesViewModel through Koin for
 * the current ViewModelStoreOwner and passes it, with the router, to AndroidMessagesScreen. The
 * router is fixed at construction. Invoke runs on each composition and only checks the back stack
 * entry, reading no arguments from it.
 */
package app.messages.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.compose.inbox.messages.AndroidMessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation destination content for the inbox messages screen.
 */
public final class MessagesRouteContent implements Function4
{
    /**
     * Only handed to AndroidMessagesScreen; the constructor is its sole writer.
     */
    public final BaseNavigationRouter router;

    public MessagesRouteContent(BaseNavigationRouter router)
    {
        this.router = router;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4)
    {
        NavBackStackEntry it = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // The four untyped arguments must arrive as scope, entry, composer and change flags, or
        // these casts throw.
        ComposableArgChecks.checkComposableArgs((Integer) object4, (AnimatedContentScope) object, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // A missing store owner stops composition with IllegalStateException before any view model
        // is requested.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The provider result is kept as Object and cast at the screen call; a different type
        // would throw ClassCastException there.
        Object providedCreateViewModel = KoinViewModelProvider.createViewModel(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(AndroidMessagesViewModel.class), creationExtras, currentKoinScope, composerImpl);

        AndroidMessagesScreenKt.AndroidMessagesScreen(
                (AndroidMessagesViewModel) providedCreateViewModel,
                this.router,
                composerImpl,
                0);

        return Unit.INSTANCE;
    }
}
