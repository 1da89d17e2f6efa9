/*
 * Creates a lazy grid state scrolled to the captured item index with a scroll offset of 0, for use
 * as an initial state factory.
 */
package app.lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class LazyGridStateFactory implements Function0 {
    public final int initialIndex;

    public LazyGridStateFactory(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    @Override
    public final Object invoke() {
        return new LazyGridState(this.initialIndex, 0);
    }
}
