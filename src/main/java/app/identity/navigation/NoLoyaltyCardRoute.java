/*
 * Composes the no-loyalty-card destination as a navigation-compose body. After the scope and back
 * stack entry are checked, it asks Koin for an AndroidNoLoyaltyCardViewModel in the current
 * ViewModelStoreOwner. It then renders the shared screen wrapper with that view model, the single
 * NoLoyaltyCardArguments instance and the router, so it reads nothing from the entry's arguments.
 * With no owner present it throws IllegalStateException.
 */
package app.identity.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.navigation.routes.ComposableArgChecks;

import com.caltano.platform.feature.identity.compose.navigation.NoLoyaltyCardScreenContent;
import com.caltano.platform.feature.identity.compose.navigation.NoLoyaltyCardScreenContentKt;
import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel;
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;

public final class NoLoyaltyCardRoute implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public NoLoyaltyCardRoute(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerObject, Object changed) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) contentScope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        ComposableArgChecks.checkComposableArgs((Integer) changed, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // The owner decides which store holds the view model; a null owner skips composition
        // entirely and falls through to the throw below.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            // Creation extras come from the owner and the scope from the current Koin composition,
            // so the view model is resolved from the Koin scope enclosing this destination.
            AndroidNoLoyaltyCardViewModel androidNoLoyaltyCardViewModel = (AndroidNoLoyaltyCardViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidNoLoyaltyCardViewModel.class), CreationExtrasExtKt.defaultExtras(current), KoinApplicationKt.currentKoinScope(composerImpl, 0), composerImpl);
            // The content wraps the same view model instance the screen is given.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidNoLoyaltyCardViewModel, NoLoyaltyCardArguments.INSTANCE, this.navigationRouter, false, 0L, null, null, NoLoyaltyCardScreenContentKt.getLambda(new NoLoyaltyCardScreenContent(androidNoLoyaltyCardViewModel)), composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        }
        // Reached only when no composition local supplies an owner; nothing is rendered in that
        // case.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
