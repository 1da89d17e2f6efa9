/*
 * Holds the arguments of one of two composables so that a restart can call it again, chosen by
 * kind. Kind 0 calls ContextMenuColumn, and every other kind calls the search results content. The
 * three Object fields mean different things in each branch, so the values given to the constructor
 * must match the kind.
 */
package app.compose3;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that invokes ContextMenuColumn (kind 0) or the search results content
 * (other kinds) again on recomposition.
 */
public final class ContextMenuColumnLambda implements Function2<Object, Object, Object> {

    public final int kind;

    /**
     * Colors for kind 0; coupons list state for other kinds.
     */
    public final Object first;

    /**
     * Modifier for kind 0; search result state for other kinds.
     */
    public final Object second;

    /**
     * Column content for kind 0; visibility space for other kinds.
     */
    public final Object third;

    /**
     * Passed through updateChangedFlags with bit 0 set for kind 0, and passed unchanged for other
     * kinds.
     */
    public final int changedFlags;

    public ContextMenuColumnLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
            default: {
                androidx.compose.runtime.Composer cr = (Composer) composer;
                ((Integer) changed).intValue();
                // Arguments go in the reverse of field order, and the result of that call is
                // returned as it is instead of Unit.
                return com.caltano.platform.feature.compose.products.search.SearchScreenKt.recomposeSearchResults(
                        changedFlags, cr, (VisibilitySpace) third,
                        (SearchResultViewState) second, (CouponsListViewState) first
                );
            }
            case 0: {
                Composer cr = (Composer) composer;
                ((Integer) changed).intValue();
                // changedFlags | 1 sets bit 0 before updateChangedFlags: for example, 6 becomes 7,
                // and 7 stays 7.
                ContextMenuUi_androidKt.ContextMenuColumn(
                        (ContextMenuColors) first, (Modifier) second, (ComposableLambdaImpl) third,
                        cr, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
