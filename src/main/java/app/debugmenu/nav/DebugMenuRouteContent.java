/*
 * Renders the debug menu list destination. Each composition resolves an AndroidDebugMenuViewModel
 * from Koin for the current ViewModelStoreOwner and reaches through its default view model to four
 * child models. It collects each child's view state as a Compose State. Three of those models and
 * their states build a remembered tab-content lambda. All four states plus the view model build a
 * remembered reselect callback. Both lambdas go, with the router, to the shared list screen.
 */
package app.debugmenu.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuArguments;
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation destination content for the debug menu list screen.
 */
public final class DebugMenuRouteContent implements Function4
{
    /**
     * Set once by the constructor and only read when handing it to SwiftlyListScreen, which uses
     * it for navigation.
     */
    public final BaseNavigationRouter router;

    public DebugMenuRouteContent(BaseNavigationRouter router) {
        this.router = router;
    }

    /**
     * Navigation calls this with the animated scope, the back stack entry, the composer and an
     * Integer of change flags, in that order. The casts below fail with ClassCastException if a
     * caller passes them differently.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        NavBackStackEntry it = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // The entry is only checked here and is never read for arguments, so this screen needs
        // nothing from the route.
        ComposableArgChecks.checkComposableArgs((Integer) object4, (AnimatedContentScope) object, "$this$composable", it, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // A view model needs a store to live in, so a missing owner stops composition with
        // IllegalStateException instead of going on without one.
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The owner's default extras and the current Koin scope are the inputs
        // KoinViewModelProvider uses to resolve the AndroidDebugMenuViewModel.
        CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidDebugMenuViewModel providedCreateViewModel = (AndroidDebugMenuViewModel) KoinViewModelProvider.createViewModel(
                viewModelStoreOwner,
                Reflection.getOrCreateKotlinClass(AndroidDebugMenuViewModel.class),
                creationExtras,
                currentKoinScope,
                composerImpl
        );

        // defaultViewModel must really be a DefaultDebugMenuViewModel, or this cast throws
        // ClassCastException. Each child model is likewise cast to BaseSwiftlyMviModel to reach
        // getViewState.
        DefaultDebugMenuViewModel defaultVm = (DefaultDebugMenuViewModel) providedCreateViewModel.defaultViewModel;
        MutableConfigurationViewModel featuresViewModel = defaultVm.featuresViewModel;
        BaseSwiftlyMviModel featuresModel = (BaseSwiftlyMviModel) featuresViewModel;
        // Each collectAsState call makes a new emission of that model's view state recompose this
        // content. The four calls stay in the same order on every composition, which Compose's
        // positional slot memory relies on.
        State featuresViewState = SnapshotStateKt.collectAsState(featuresModel.getViewState(), null, composerImpl, 0, 1);
        MutableConfigurationViewModel mvtViewModel = defaultVm.mvtViewModel;
        BaseSwiftlyMviModel mvtModel = (BaseSwiftlyMviModel) mvtViewModel;
        State mvtViewState = SnapshotStateKt.collectAsState(mvtModel.getViewState(), null, composerImpl, 0, 1);
        MutableConfigurationViewModel mvgViewModel = defaultVm.mvgViewModel;
        BaseSwiftlyMviModel mvgModel = (BaseSwiftlyMviModel) mvgViewModel;
        State mvgViewState = SnapshotStateKt.collectAsState(mvgModel.getViewState(), null, composerImpl, 0, 1);
        // Only the switches model's state is used, and only by the reselect callback; the model
        // itself goes to neither lambda.
        BaseSwiftlyMviModel switchesModel = (BaseSwiftlyMviModel) defaultVm.switchesViewModel;
        State switchesViewState = SnapshotStateKt.collectAsState(switchesModel.getViewState(), null, composerImpl, 0, 1);

        // Only the features, mvt and mvg models and their states feed the tab content; the
        // switches state is left out.
        Function2 tabContent = ComposableLambdaKt.rememberComposableLambda(
                421118319,
                true,
                new DebugMenuListContent(
                        featuresViewModel,
                        mvtViewModel,
                        mvgViewModel,
                        featuresViewState,
                        mvtViewState,
                        mvgViewState
                ),
                composerImpl,
                54
        );

        // Recreated only when the view model or any collected state changes.
        boolean invalidStateTracker = composerImpl.changedInstance(providedCreateViewModel)
                | composerImpl.changed(featuresViewState)
                | composerImpl.changed(mvtViewState)
                | composerImpl.changed(mvgViewState)
                | composerImpl.changed(switchesViewState);
        // The | operator above is not short-circuit, so every changed() call runs on each
        // composition and each input's slot is compared and updated even after an earlier one
        // reports a change. On first composition the slot holds the Empty sentinel, which forces
        // creation. For example, if only switchesViewState differs, the tracker is true and a new
        // callback replaces the stored one.
        Object rememberedValue = composerImpl.rememberedValue();
        if (invalidStateTracker || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DebugMenuListCallback(providedCreateViewModel, featuresViewState, mvtViewState, mvgViewState, switchesViewState);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function2 tabReselectCallback = (Function2)rememberedValue;

        // The same view model is given directly as the screen's model and also through both
        // lambdas, with DebugMenuArguments as the fixed arguments object.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(
                providedCreateViewModel,
                DebugMenuArguments.INSTANCE,
                this.router,
                null,
                0L,
                null,
                0.0f,
                null,
                null,
                tabContent,
                tabReselectCallback,
                composerImpl,
                0,
                6,
                1016
        );
        return Unit.INSTANCE;
    }
}
