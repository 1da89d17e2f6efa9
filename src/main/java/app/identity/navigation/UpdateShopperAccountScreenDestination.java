/*
 * Composes the update-shopper-account screen for a navigation destination. Each invocation checks
 * the composable arguments, looks up the ViewModelStoreOwner with its creation extras and the
 * current Koin scope, and resolves the view model through Koin. That view model is captured by the
 * content lambda and also passed to SwiftlyScreen, with the singleton arguments and the router
 * stored at construction. It is the same view model type that DatePickerDismissAction and
 * ShopperAccountAction send intents to.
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

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountArguments;
import com.caltano.platform.feature.identity.compose.navigation.UpdateShopperAccountScreenContentLambda;
import com.caltano.platform.feature.identity.compose.navigation.UpdateShopperAccountScreenContentLambdaKt;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class UpdateShopperAccountScreenDestination implements Function4 {

    /**
     * Assigned once by the constructor and reused unchanged by every render of this destination.
     */
    public final BaseNavigationRouter router;

    public UpdateShopperAccountScreenDestination(
            BaseNavigationRouter baseNavigationRouter) {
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
        // The Object parameters are cast above, so mismatched types throw ClassCastException. The
        // back-stack entry is only passed to this check.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$$receiver, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // Both the creation extras and the view model store come from this owner, so without it
        // composition stops with IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // The cast fails with ClassCastException if Koin returns any other type for the requested
        // class.
        AndroidUpdateShopperAccountViewModel vm = (AndroidUpdateShopperAccountViewModel)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AndroidUpdateShopperAccountViewModel.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // The content captures vm, so its intents reach the same view model the wrapper holds.
        Function4 content = UpdateShopperAccountScreenContentLambdaKt.getLambda(new UpdateShopperAccountScreenContentLambda(vm));

        // Arguments come from a singleton rather than the back-stack entry, so every visit renders
        // with identical arguments.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                UpdateShopperAccountArguments.INSTANCE,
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
