/*
 * Bundles four no-argument callbacks in one Function0, chosen by the kind fixed at construction,
 * each casting the shared target to the type its branch needs. Kind 0 and any kind other than 1 or
 * 2 run a side effect and return Unit, while kinds 1 and 2 return a computed value.
 */
package app.presentation.lambdas;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent$OnWebErrorDialogDismissClicked;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartCheckoutViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartMiscLambda implements Function0 {
    /**
     * Cast only when invoked, so a target of the wrong type for its kind fails with
     * ClassCastException then, not at construction.
     */
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ((DefaultCartCheckoutViewModel) this.target).onIntent(CartCheckoutIntent$OnWebErrorDialogDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                return SwiftlyShoppingListItemViewState.lazyValueOf((SwiftlyShoppingListItemViewState) this.target);
            }
            case 2 -> {
                String viewId = (String) this.target;
                List list = (List) EmbeddedViewManager.b.get(viewId);
                // A missing list prints as null: viewId "home" with no entry gives "Embedded view
                // 'home' has null pending", and with two entries "... has 2 pending".
                return "Embedded view '" + viewId + "' has " + (list != null ? Integer.valueOf(list.size()) : null) + " pending";
            }
            // Negative kinds and kinds above 2 land here and need a MutableState target.
            default -> {
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }

        public CartMiscLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
