/*
 * Composes the app settings screen when navigation invokes this destination. Each call checks the
 * composable arguments and resolves the view model through Koin from the current
 * ViewModelStoreOwner and Koin scope. It then collects the view model's state flow and gives the
 * current state, not the view model, to the content lambda. The view model itself goes to
 * SwiftlyScreen together with the fixed arguments object and the router stored at construction.
 * Because the state is read during composition, each new emission recomposes this call and builds
 * a fresh content lambda carrying that state.
 */
package app.identity.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsArguments;
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid;
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class AppSettingsScreenDestination implements Function4 {

    /**
     * The only state kept across calls; the constructor stores it and every render passes it to
     * SwiftlyScreen.
     */
    public final BaseNavigationRouter router;

    public AppSettingsScreenDestination(BaseNavigationRouter router) {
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
        // Arguments arrive as Objects and are cast here, so a caller passing other types gets
        // ClassCastException. The back-stack entry is not read beyond this check.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$composable, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // An absent owner leaves nowhere to store the view model, so the screen fails with
        // IllegalStateException rather than composing.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        AppSettingsViewModelAndroid vm = (AppSettingsViewModelAndroid)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AppSettingsViewModelAndroid.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // Until the flow first emits, the content sees this default: fresh common state objects
        // and an empty list. After an emission the read below returns the newest state instead.
        AppSettingsViewState viewState = (AppSettingsViewState)
                SnapshotStateKt.collectAsState(
                        vm.getViewState(),
                        new AppSettingsViewState(
                                new CommonViewState(),
                                new CommonScreenViewState(),
                                EmptyList.INSTANCE),
                        null,
                        composerImpl,
                        0,
                        2
                ).getValue();

        // The content shows the screen's view state; the value collected here is only its first.
        Function4 content = AppSettingsContentKt.getLambda(new AppSettingsContent(viewState));

        // SwiftlyScreen still receives the view model itself, while the content only ever sees the
        // collected state.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                AppSettingsArguments.INSTANCE,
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
