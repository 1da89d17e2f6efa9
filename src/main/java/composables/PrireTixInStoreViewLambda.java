/*
 * Wraps the in-store view composable as a Function2 that takes a Composer and an Integer, renders
 * the stored view state and returns Unit.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.instore.PrireTixInStoreViewKt;
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrireTixInStoreViewLambda implements Function2 {
    public final PrireTixInStoreViewState state;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // These changed flags come from updateChangedFlags on a fixed input, not from the second
        // argument.
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(7);
        PrireTixInStoreViewKt.PrireTixInStoreView(this.state, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }

        public PrireTixInStoreViewLambda(PrireTixInStoreViewState state, int flags) {
        this.state = state;
    }
}
