/*
 * A Function0 whose selector, fixed at construction, picks between two serializers on each invoke:
 * 0 returns the shopping list item serializer, and any other value returns a product card
 * serializer.
 */
package app.ui.callbacks;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;

public final class ProductCardFactoryLambda implements Function0 {

    public final int selector;

    public ProductCardFactoryLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ShoppingListItemDto.createSerializer();
            // Every selector except 0, including negatives, reaches this branch.
            default:
                return SwiftlyHProductCardViewState.Loaded.Qualified.secondChildSerializer();
        }
    }
}
