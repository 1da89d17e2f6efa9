/*
 * Renders one navigation destination when the navigation host calls invoke with an animation
 * scope, back-stack entry, composer and change flags. It checks those arguments, requires a
 * ViewModelStoreOwner from the composition, resolves the view model through Koin in the current
 * Koin scope, and hands it with a fixed arguments object and the stored router to the shared
 * screen wrapper. The screen body is a remembered composable lambda that draws the content from
 * that same view model.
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
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel;
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelArguments;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ElbeVelDestination implements Function4 {
    /**
     * Passed unchanged to the screen wrapper on every composition of this destination.
     */
    public final BaseNavigationRouter router;

    public ElbeVelDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ComposableArgChecks.checkComposableArgs((Integer) changedArg, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner there is nowhere to keep the view model, so composition fails at once
        // with an explicit message instead of a later null dereference.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(localViewModelStoreOwner);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The Kotlin class object tells the provider which view model to resolve, and the default
        // extras carry the owner's creation data into the factory.
        AndroidElbeVelViewModel androidElbeVelViewModel = (AndroidElbeVelViewModel) KoinViewModelProvider.createViewModel(
                localViewModelStoreOwner,
                Reflection.getOrCreateKotlinClass(AndroidElbeVelViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        // The content lambda is remembered under a fixed key, so Compose keeps one lambda across
        // recompositions, and it captures the view model resolved just above.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidElbeVelViewModel, ElbeVelArguments.INSTANCE, this.router, false, 0L, null, null,
                (Function4) ComposableLambdaKt.rememberComposableLambda(1251781218, true, new ElbeVelScreenContent(androidElbeVelViewModel), composerImpl, 0),
                composerImpl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
