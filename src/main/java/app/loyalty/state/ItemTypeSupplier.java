/*
 * Returns the nearby-stores item type serializer result for kind 0, and the multi-line small label
 * serializer result for any other kind.
 */
package app.loyalty.state;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.ItemType;

import kotlin.jvm.functions.Function0;

public final class ItemTypeSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public ItemTypeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ItemType.createSerializer();
            // Any nonzero kind, negative ones included, reaches this branch.
            default:
                return SwiftlyRowViewState.MultiLineSmallLabel.createSerializer();
        }
    }
}
