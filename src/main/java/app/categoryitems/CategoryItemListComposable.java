/*
 * Wraps the category item-list screen as a Compose two-argument function. It captures the view
 * model, the category id and title, and the navigation router at construction. It passes them
 * unchanged on every invoke, so all calls show the same category.
 */
package app.categoryitems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.compose.products.categoryitemlist.CategoryItemListScreenKt;
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryItemListComposable implements Function2 {
    public final AndroidCategoryItemListScreenViewModel viewModel;
    public final String categoryId;
    public final String categoryTitle;
    public final BaseNavigationRouter router;

    /**
     * The trailing int is accepted but not kept; only the four screen inputs are stored.
     */
    public CategoryItemListComposable(AndroidCategoryItemListScreenViewModel androidCategoryItemListScreenViewModel, String str, String str2, BaseNavigationRouter baseNavigationRouter, int i) {
        this.viewModel = androidCategoryItemListScreenViewModel;
        this.categoryId = str;
        this.categoryTitle = str2;
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The changed mask is made from 1, whose low bit Compose treats as the force flag, so the
        // screen is always re-executed.
        CategoryItemListScreenKt.CategoryItemListScreen(this.viewModel, this.categoryId, this.categoryTitle, this.router, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
