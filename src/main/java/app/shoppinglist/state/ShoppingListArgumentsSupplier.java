/*
 * Supplies one of four values, picked by the kind set at construction, each from a static call.
 * Kind 0 uses the completed shopping list arguments class, kind 1 the image asset model, kind 2 a
 * rebates widget intent, and any other kind the location row view state.
 */
package app.shoppinglist.state;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageAsset;
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetIntent;
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments;

import kotlin.jvm.functions.Function0;

public final class ShoppingListArgumentsSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int kind;

    public ShoppingListArgumentsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompletedShoppingListArguments.a();
            case 1:
                return ImageAsset.a();
            case 2:
                return RebatesListCompositeWidgetIntent.a();
            // Every kind other than 0, 1 or 2, negative ones included, ends here.
            default:
                return SwiftlyLocationRowViewState.c();
        }
    }
}
