/*
 * Supplies the composable body of the component library home navigation destination. It first
 * checks the lambda arguments, then finds the view model store owner from the composition. Koin is
 * asked for a ComponentLibraryHomeViewModelAndroid tied to that owner and to the current Koin
 * scope. The view model, new home arguments and the router go to the shared SwiftlyScreen. That
 * screen's content is a remembered lambda wrapping ComponentLibraryHomeContent around the same
 * view model.
 */
package screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.navigation.routes.ComposableArgChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ComponentLibraryHomeScreen implements Function4 {
    public final BaseNavigationRouter router;

    public ComponentLibraryHomeScreen(BaseNavigationRouter router2) {
        this.router = router2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The casts above run first, so a wrongly typed argument fails with ClassCastException
        // before these checks see it.
        ComposableArgChecks.checkComposableArgs((Integer) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner in the composition no view model can be scoped, so the method throws
        // IllegalStateException instead of rendering.
        if (localViewModelStoreOwner != null) {
            // Creation extras come from the owner found above, and they are passed on with it so
            // the resolved view model belongs to that owner.
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(localViewModelStoreOwner);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            ComponentLibraryHomeViewModelAndroid viewModel = (ComponentLibraryHomeViewModelAndroid) KoinViewModelProvider.createViewModel(localViewModelStoreOwner, Reflection.getOrCreateKotlinClass(ComponentLibraryHomeViewModelAndroid.class), extras, currentKoinScope, composerImpl);
            // A new ComponentLibraryHomeArguments is built on each invocation. The content lambda
            // is remembered under a fixed key and captures the view model, so the content renders
            // against the same instance SwiftlyScreen was given.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, new ComponentLibraryHomeArguments(), this.router, false, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(1172775331, true, new ComponentLibraryHomeContent(viewModel), composerImpl, 54), composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
