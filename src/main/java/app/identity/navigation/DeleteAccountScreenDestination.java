/*
 * Composes the delete-account screen for a navigation destination. Each invocation validates the
 * composable arguments, requires a ViewModelStoreOwner, builds creation extras from it, takes the
 * current Koin scope and asks Koin for the delete-account view model. That view model goes both
 * into the host content lambda and straight to SwiftlyScreen, alongside the fixed arguments object
 * and the router stored by the constructor.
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

import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel;
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class DeleteAccountScreenDestination implements Function4 {

    /**
     * Shared by every invocation of this destination; nothing else persists between calls.
     */
    public final BaseNavigationRouter router;

    public DeleteAccountScreenDestination(BaseNavigationRouter router) {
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
        // Any argument of the wrong type fails at the casts above with ClassCastException. The
        // back-stack entry is validated here and then left unused.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$composable, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // Composition stops with IllegalStateException when no owner is provided, because the
        // extras and the view model store below both depend on it.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // A Koin result of any other type fails this cast with ClassCastException.
        AndroidDeleteAccountViewModel vm = (AndroidDeleteAccountViewModel)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AndroidDeleteAccountViewModel.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // The content captures vm, so the host always works with the instance resolved above.
        Function4 content = DeleteAccountScreenHostKt.getLambda(new DeleteAccountScreenHost(vm));

        // The screen arguments are a singleton, so every navigation to this destination renders
        // with the same arguments regardless of the entry.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                DeleteAccountArguments.INSTANCE,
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
