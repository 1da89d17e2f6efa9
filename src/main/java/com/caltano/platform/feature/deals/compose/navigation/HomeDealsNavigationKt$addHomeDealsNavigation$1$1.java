/*
 * Renders the deals home destination inside a navigation graph. When the route composes, invoke
 * takes the animated scope, back stack entry, composer and change flags, then resolves the home
 * view model through Koin. It draws the shared screen wrapper with the fixed home arguments and
 * the router captured at construction. No state is kept between calls except that router.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import viewmodel.ViewModelResolver;

import arguments.ComposableArgumentsChecker;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments;
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

final class HomeDealsNavigationKt$addHomeDealsNavigation$1$1 implements Function4 {
    /**
     * The router captured when the destination is registered; every composition of this
     * destination hands the same instance to the screen.
     */
    public final BaseNavigationRouter $router;

    public HomeDealsNavigationKt$addHomeDealsNavigation$1$1(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ComposableArgumentsChecker.checkArguments((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(impl);
        // A ViewModelStoreOwner is required, because the view model is scoped to it. Composing
        // this route where none is provided fails at this point rather than creating an unscoped
        // view model.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl);
        // The view model is looked up by its Kotlin class against the current store owner, its
        // default creation extras and the Koin scope active in this composition.
        DealsHomeViewModelAndroid dealsHomeViewModelAndroid = (DealsHomeViewModelAndroid) ViewModelResolver.resolve(current,
                Reflection.getOrCreateKotlinClass(DealsHomeViewModelAndroid.class), extras, koinScope, impl);
        DealsHomeArguments dealsHomeArguments = DealsHomeArguments.INSTANCE;
        ComposableLambdaImpl screenContent = ComposableSingletons$HomeDealsNavigationKt.homeScreenContent;
        // The body comes from the shared singleton content lambda, so no new lambda is allocated
        // on each recomposition.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(dealsHomeViewModelAndroid, dealsHomeArguments, this.$router, false, 0L, null, null, screenContent, impl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
