package app.identity.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screenfactory.KoinViewModelProvider;
import app.navigation.routes.ComposableArgChecks;

import com.caltano.platform.feature.identity.compose.navigation.PelraRixIdListContent;
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.AndroidPelraRixIdViewModel;
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdArguments;
import com.caltano.platform.framework.compose.views.SwiftlyListScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.compose.KoinApplicationKt;

/**
 * Destination body for the link-loyalty-ID list screen. It takes no navigation arguments and
 * always passes PelraRixIdArguments.INSTANCE.
 */
public final class PelraRixIdRoute implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public PelraRixIdRoute(BaseNavigationRouter baseNavigationRouter) {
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
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // With no owner there is nowhere to keep the view model, so the route throws
        // IllegalStateException instead of drawing.
        if (current != null) {
            AndroidPelraRixIdViewModel androidPelraRixIdViewModel = (AndroidPelraRixIdViewModel) KoinViewModelProvider.createViewModel(current, Reflection.getOrCreateKotlinClass(AndroidPelraRixIdViewModel.class), CreationExtrasExtKt.defaultExtras(current), KoinApplicationKt.currentKoinScope(composerImpl, 0), composerImpl);
            // The list content is kept in the slot table. It is rebuilt only when the view model
            // instance differs or the slot is still empty, so recompositions
            // pass the same Function2 and SwiftlyListScreen can skip.
            boolean changedInstance = composerImpl.changedInstance(androidPelraRixIdViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PelraRixIdListContent(androidPelraRixIdViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered value is always a PelraRixIdListContent here, so the cast to
            // Function2 relies on that class implementing it.
            SwiftlyListScreenKt.SwiftlyListScreen(androidPelraRixIdViewModel, PelraRixIdArguments.INSTANCE, this.navigationRouter, null, null, null, null, null, null, (Function2) rememberedValue, composerImpl, 0, 504);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
