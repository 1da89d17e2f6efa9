/*
 * Renders the view-all-products screen from the view model, item list, title and navigation router
 * captured at construction. It is a two-argument function whose first argument must be the current
 * Composer. The second argument is never read, and the changed flags passed on are always the
 * fixed value 1 run through updateChangedFlags.
 */
package app.allproducts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.allproducts.ViewAllProductsScreenKt;
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AllProductsScreenContent implements Function2 {
    public final /* synthetic */ AndroidViewAllProductsViewModel viewModel;
    public final /* synthetic */ BaseNavigationRouter navigationRouter;
    public final /* synthetic */ String title;
    public final /* synthetic */ List items;

    /**
     * Arguments are taken in the same order in which invoke forwards them to the screen: view
     * model, list, title, router.
     */
    public AllProductsScreenContent(AndroidViewAllProductsViewModel androidViewAllProductsViewModel, List list, String str, BaseNavigationRouter baseNavigationRouter, int i) {
        this.viewModel = androidViewAllProductsViewModel;
        this.items = list;
        this.title = str;
        this.navigationRouter = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument throws ClassCastException if a caller passes anything other
        // than a Composer.
        ViewAllProductsScreenKt.ViewAllProductsScreen(this.viewModel, this.items, this.title, this.navigationRouter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
