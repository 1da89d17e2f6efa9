/*
 * Composes the PelroLor screen for a navigation destination. Each invocation checks its composable
 * arguments, resolves the view model from Koin using the current ViewModelStoreOwner and scope,
 * and collects the view model's view state. The content lambda is built from that state rather
 * than from the view model. SwiftlyScreen then receives the view model, the singleton arguments,
 * the router stored at construction and that content. Since the state is read during composition,
 * each emitted state recomposes this call and produces a new content lambda holding it.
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

import com.caltano.platform.feature.identity.presentation.pelrolor.AndroidPelroLorViewModel;
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorArguments;
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class PelroLorScreenDestination
        implements
        Function4 {

    /**
     * Passed to SwiftlyScreen on each render; it is the one value this destination keeps between
     * calls.
     */
    public final BaseNavigationRouter router;

    public PelroLorScreenDestination(BaseNavigationRouter router) {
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
        // Wrongly typed arguments throw ClassCastException at the casts above. After this check
        // the back-stack entry is not read.
        ComposableArgChecks.checkComposableArgs((Integer) changed, $this$composable, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceableGroup(-1614864554);

        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

        // Without an owner neither extras nor a view model store exist, so composition fails here
        // with IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided "
                    + "via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);

        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

        // Declared as MviViewModelWrapper because only its viewState is read below. The cast still
        // requires Koin to return an AndroidPelroLorViewModel.
        AndroidPelroLorViewModel vm = (AndroidPelroLorViewModel)
                KoinViewModelProvider.createViewModel(
                        viewModelStoreOwner,
                        Reflection.getOrCreateKotlinClass(
                                AndroidPelroLorViewModel.class),
                        defaultExtras,
                        currentKoinScope,
                        composerImpl
                );

        // Until the view state flow emits, this is a freshly built default state; afterwards it is
        // the latest emitted value.
        PelroLorViewState compositionState = (PelroLorViewState)
                SnapshotStateKt.collectAsState(
                        vm.getViewState(),
                        new PelroLorViewState(),
                        null,
                        composerImpl,
                        0,
                        2
                ).getValue();

        // The host gets a snapshot of the state from this composition, so what it holds changes
        // only when this call recomposes.
        Function4 content = PelroLorHostKt.getLambda(new PelroLorHost(compositionState));

        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(
                vm,
                PelroLorArguments.INSTANCE,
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
