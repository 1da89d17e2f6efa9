/*
 * Shows details for one message whose id comes from the back stack entry's arguments under
 * "ARG_MESSAGE_ID". A missing bundle or a missing key leaves the id null, and then an empty
 * replace group is emitted and nothing is drawn. With an id, an AndroidMessageDetailsViewModel is
 * resolved from Koin for the current ViewModelStoreOwner and passed, with the id and router, to
 * MessageDetailsScreen.
 */
package app.messages.nav;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.screenfactory.NavArgsHelper;

import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation destination content for a single message's details.
 *
 * Nothing is shown when the back stack entry carries no message id.
 */
public final class MessageDetailsRouteContent implements Function4
{
    public final BaseNavigationRouter router;

    public MessageDetailsRouteContent(BaseNavigationRouter router)
    {
        this.router = router;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4)
    {
        AnimatedContentScope scope = (AnimatedContentScope) object;
        NavBackStackEntry entry = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // NavArgsHelper takes the flags, scope and entry and returns the argument bundle, which
        // may be null, so the lookup below is guarded.
        BaseBundle arguments = NavArgsHelper.getArgs((Integer) object4, scope, "$this$composable", entry, "entry");
        String messageId;
        if (arguments != null) {
            // BaseBundle.getString yields null when the key is absent or holds a non-String value,
            // so both cases lead to the empty branch.
            messageId = arguments.getString("ARG_MESSAGE_ID");
        } else {
            messageId = null;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The two branches open replace groups with different keys, so switching between having
        // and lacking an id replaces the content instead of reusing its slots. Each branch closes
        // its group, keeping the group structure balanced. Example: arguments holding "42" under
        // the key show the screen for "42"; an entry with no arguments shows nothing.
        if (messageId == null) {
            composerImpl.startReplaceGroup(2004122558);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(2004122559);
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // The view model needs a store, so a missing owner fails composition with
            // IllegalStateException even when an id is present.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            Object providedCreateViewModel = KoinViewModelProvider.createViewModel(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(AndroidMessageDetailsViewModel.class), creationExtras, currentKoinScope, composerImpl);

            // The id is passed separately from the view model, so the screen gets it on every
            // composition rather than from the view model's creation.
            MessageDetailsScreenKt.MessageDetailsScreen(
                    (AndroidMessageDetailsViewModel) providedCreateViewModel,
                    messageId,
                    this.router,
                    composerImpl,
                    0);
            composerImpl.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
