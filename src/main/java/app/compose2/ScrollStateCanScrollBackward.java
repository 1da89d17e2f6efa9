/*
 * Reports whether the scroll state has moved off its start, reread at each invoke. A value of 0
 * gives false, while 1 or 250 gives true.
 */
package app.compose2;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCanScrollBackward implements Function0 {
    public final ScrollState scrollState;

    public ScrollStateCanScrollBackward(ScrollState scrollState2) {
        this.scrollState = scrollState2;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.scrollState.getValue() > 0);
    }
}
