/*
 * Saves a lazy grid state as a two-element list holding its index followed by its scroll offset,
 * for example [12, 40]; the saver scope is not used.
 */
package app.lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LazyGridStateSaver implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object lazyGridState) {
        SaverScope scope = (SaverScope) saverScope;
        Integer[] values = new Integer[2];
        LazyGridState state = (LazyGridState) lazyGridState;
        values[0] = state.d.getIndex();
        values[1] = state.d.getScrollOffset();
        return CollectionsKt.K(values);
    }
}
