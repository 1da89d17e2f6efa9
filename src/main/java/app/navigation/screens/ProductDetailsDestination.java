/*
 * Navigation destination content that shows the product details screen for the product named in
 * the back stack entry. On each composition it gets the details view model from Koin for the
 * current ViewModelStoreOwner and reads the productId route argument. It then collects the view
 * model's state and hands the view model, the screen arguments and the router given at
 * construction to the shared screen wrapper, together with the product details content.
 */
package app.navigation.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.navigation.routes.ComposableArgChecks;
import app.screenfactory.KoinViewModelProvider;

import com.caltano.platform.feature.deals.compose.navigation.ComposableSingletons$HomeDealsNavigationKt;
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

public final class ProductDetailsDestination implements Function4 {
    /**
     * Router passed on to the screen wrapper; it is fixed for the life of this destination.
     */
    public final BaseNavigationRouter router;

    public ProductDetailsDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ComposableArgChecks.checkComposableArgs((Integer) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        // Composition needs a ViewModelStoreOwner; without one the destination throws instead of
        // rendering.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.getCurrent(composerImpl);
        if (current != null) {
            // The view model is requested for this owner, using the owner's default creation
            // extras and the Koin scope that is current in the composition.
            MviViewModelWrapper androidProductDetailsScreenViewModel = (AndroidProductDetailsScreenViewModel) KoinViewModelProvider.getViewModel(current, Reflection.getOrCreateKotlinClass(AndroidProductDetailsScreenViewModel.class), ViewModelInternalsKt.defaultExtras(current, composerImpl), KoinApplicationKt.currentKoinScope(composerImpl), composerImpl);
            BaseBundle arguments = backStackEntry.getArguments();
            // A missing arguments bundle and a missing productId key both end in the empty string,
            // so the screen always gets a non-null id. For example, a route whose productId is 42
            // passes "42", and one without it passes "".
            String string = arguments != null ? arguments.getString("productId") : null;
            if (string == null) {
                string = "";
            }
            // Collects the view model's state flow as Compose state, starting from its initial
            // state.
            SnapshotStateKt.collectAsState(androidProductDetailsScreenViewModel.stateFlow, androidProductDetailsScreenViewModel.initialState, null, composerImpl, 0, 2);
            // The view model, the screen arguments built from the id, the router and the product
            // details content go to the wrapper; the numeric arguments are passed as given.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidProductDetailsScreenViewModel, new ProductDetailsScreenArguments(string, MapsKt.a(), true), this.router, false, 0L, null, null, ComposableSingletons$HomeDealsNavigationKt.productDetailsContent, composerImpl, 12582912, 120);
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return Unit.INSTANCE;
    }
}
