/*
 * Wraps one of two no-argument actions picked by kind. Kind 0 sends a back-press intent to the
 * category item list view model and returns Unit. Any other kind calls cut on a member of a text
 * field semantics node and returns Boolean.TRUE.
 */
package app.categoryitems.mapping;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel;
import com.caltano.platform.framework.mvi.CommonIntent$OnBackPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryItemListActions implements Function0 {
    public final int kind;
    public final Object target;

    public CategoryItemListActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The result type depends on kind, Unit or Boolean, so callers must not assume one type.
        switch (kind) {
            case 0:
                ((DefaultCategoryItemListScreenViewModel) target).onIntent(CommonIntent$OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CoreTextFieldSemanticsModifierNode) target).C.cut$foundation_release();
                return Boolean.TRUE;
        }
    }
}
