/*
 * Composes the account settings screen each time navigation invokes this destination. It checks
 * the composable arguments, resolves the view model through Koin against the current
 * ViewModelStoreOwner, wraps that view model in the screen's content lambda, and passes both to
 * SwiftlyScreen with the fixed arguments object and the stored router. Only the router is kept
 * between calls. The owner, extras, Koin scope and view model are looked up from the composition
 * on every call, in that order, because the extras and the view model store both come from the
 * owner.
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

import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsArguments;
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid;
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsScreenContentLambda;
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsScreenContentLambdaKt;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class AccountSettingsScreenDestination implements Function4 {

    /**
     * Set once by the constructor and handed unchanged to every SwiftlyScreen call this
     * destination makes.
     */
    public final BaseNavigationRouter router;

    public AccountSettingsScreenDestination(BaseNavigationRouter router) {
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
        // The casts above throw ClassCastException on other types. The back-stack entry is only
        // checked here, since the screen's arguments come from a fixed singleton rather than the
        // entry.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$composable, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // Without an owner there is no store to hold the view model, so composition stops here
        // instead of building the screen.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // The cast requires Koin to return this exact view model type, named by the Kotlin class
        // passed in.
        AccountSettingsViewModelAndroid vm = (AccountSettingsViewModelAndroid)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AccountSettingsViewModelAndroid.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // The content holds vm directly, so the content and the screen share one view model.
        Function4 content = AccountSettingsScreenContentLambdaKt.getLambda(new AccountSettingsScreenContentLambda(vm));

        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                AccountSettingsArguments.INSTANCE,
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
