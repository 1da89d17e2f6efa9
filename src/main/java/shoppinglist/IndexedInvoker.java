/*
 * Returns a createSerializer result on demand: index 0 gives the one for active shopping list
 * arguments, 1 the one for the simple top bar state, and any other index the one for the status
 * type.
 */
package shoppinglist;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVoStatus;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments;

import kotlin.jvm.functions.Function0;

// Supplies one of several lazily created values, picked by index.
public final class IndexedInvoker implements Function0 {
    /**
     * Set once at construction; every value other than 0 and 1, negatives included, reaches the
     * default branch.
     */
    public final int index;

    public IndexedInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                return ActiveShoppingListArguments.createSerializer();
            }
            case 1: 
            {
                return SwiftlyTopBarViewState.Simple.createSerializer();
            }
            default: 
            {
                return BraleVoStatus.createSerializer();
            }
        }
    }
}
