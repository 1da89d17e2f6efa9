package app.compose2;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCanScrollForward implements Function0 {
    public final ScrollState scrollState;

    public ScrollStateCanScrollForward(ScrollState scrollState2) {
        this.scrollState = scrollState2;
    }

    @Override
    public final Object invoke() {
        // True while the value is below the max value; e.g. 120 against 300 is true, 300
        // against 300 false.
        return Boolean.valueOf(this.scrollState.getValue() < this.scrollState.getMaxValue());
    }
}
