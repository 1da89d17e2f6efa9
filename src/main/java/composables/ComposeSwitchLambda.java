/*
 * Adapts one of two composable functions to a Function2 called with a Composer and an Integer.
 * Kind 0 renders the stores-in-the-area section and any other kind renders cart item price
 * template content, each receiving the stored flags, the composer and the stored argument.
 */
package composables;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.compose.priretix.instore.PrireTixInStoreViewKt;
import com.caltano.platform.feature.priretix.presentation.instore.StoresInTheAreaViewState;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;

import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int kind;
    public final Object arg;
    public final int flags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer c = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (this.kind) {
            case 0 -> {
                return PrireTixInStoreViewKt.storesInTheAreaSection(flags, c, (StoresInTheAreaViewState) this.arg);
            }
            default -> {
                return SwiftlyCartItemKt.priceTemplateContent(flags, c, (SwiftlyCartItemViewState.PriceTemplate) this.arg);
            }
        }
    }

        /**
         * Argument order is flags, kind, arg.
         */
        public ComposeSwitchLambda(int flags, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.flags = flags;
    }
}
