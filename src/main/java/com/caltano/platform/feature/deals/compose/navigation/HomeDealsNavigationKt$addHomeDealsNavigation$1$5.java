/*
 * Renders the product details destination inside a navigation graph. Each composition resolves the
 * product details view model through Koin, scoped to the current ViewModelStoreOwner. It
 * subscribes to that view model's state and reads the product id from the back stack entry. It
 * then draws the shared screen wrapper with those arguments and the router captured at
 * construction.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import viewmodel.ViewModelResolver;

import arguments.ComposableArgumentsChecker;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel;
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

final class HomeDealsNavigationKt$addHomeDealsNavigation$1$5 implements Function4 {
    /**
     * Router given at registration time. Every composition of this destination passes this same
     * instance to the screen.
     */
    public final BaseNavigationRouter $router;

    public HomeDealsNavigationKt$addHomeDealsNavigation$1$5(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ComposableArgumentsChecker.checkArguments((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(impl);
        // The view model must be scoped to a store owner, so composing without one fails here
        // instead of proceeding.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl);
        // The resolved instance is held as its MviViewModelWrapper supertype. That is enough for
        // the state subscription and the screen call below, which only use members reached through
        // that type.
        MviViewModelWrapper androidProductDetailsScreenViewModel = (AndroidProductDetailsScreenViewModel) ViewModelResolver.resolve(current,
                Reflection.getOrCreateKotlinClass(AndroidProductDetailsScreenViewModel.class), extras, koinScope, impl);
        BaseBundle arguments = navBackStackEntry.getArguments();
        // If the bundle is null or has no "productId" entry, the id falls back to "". For example,
        // a bundle with "productId" set to "p7" yields "p7", and an absent key yields "". A null
        // id is never forwarded.
        String str = (arguments == null || (str = arguments.getString("productId")) == null) ? "" : str;
        // Subscribes the composition to the view model's state; the collected value itself is not used here.
        SnapshotStateKt.collectAsState(androidProductDetailsScreenViewModel.state, androidProductDetailsScreenViewModel.modelState, null, impl, 2);
        ComposableLambdaImpl screenContent = ComposableSingletons$HomeDealsNavigationKt.productDetailsScreenContent;
        // Screen arguments are the product id, an empty map and true. The body is the shared
        // product details content lambda.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidProductDetailsScreenViewModel, new ProductDetailsScreenArguments(str, MapsKt.emptyMap(), true), this.$router, false, 0L, null, null, screenContent, impl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
