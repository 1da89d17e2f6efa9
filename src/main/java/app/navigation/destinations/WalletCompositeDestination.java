/*
 * Composes the wallet destination each time the navigation host calls invoke. After checking the
 * scope and back-stack entry it requires a ViewModelStoreOwner from the composition, resolves the
 * wallet view model through Koin with the owner's default extras, and passes it with a singleton
 * arguments object and the stored router to the shared screen wrapper. The screen body comes from
 * a remembered composable lambda built around that view model.
 */
package app.navigation.destinations;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeArguments;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WalletCompositeDestination implements Function4 {
    public final BaseNavigationRouter router;

    public WalletCompositeDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The back-stack entry is only checked, never read afterwards; this destination takes no
        // route arguments and relies on the fixed arguments instance instead.
        ComposableArgChecks.checkComposableArgs((Integer) changedArg, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // A missing owner stops composition with an IllegalStateException, since the view model
        // would have no store to live in.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(localViewModelStoreOwner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidWalletCompositeViewModel androidWalletCompositeViewModel = (AndroidWalletCompositeViewModel) KoinViewModelProvider.createViewModel(
                localViewModelStoreOwner,
                Reflection.getOrCreateKotlinClass(AndroidWalletCompositeViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        // The arguments object is a single shared instance, so every visit gets identical
        // arguments whatever the route carried; the remembered lambda captures the resolved view
        // model so the content and the screen wrapper work on the same instance.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidWalletCompositeViewModel, WalletCompositeArguments.INSTANCE, this.router, true, 0L, null, null,
                (Function4) ComposableLambdaKt.rememberComposableLambda(-1606347983, true, new DefaultSearchBarRecomposeLambda(androidWalletCompositeViewModel), composerImpl, 0),
                composerImpl, 12585984, 112);
        return Unit.INSTANCE;
    }
}
