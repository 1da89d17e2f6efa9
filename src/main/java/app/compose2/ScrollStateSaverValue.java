/*
 * Save step for a scroll state: it ignores the saver scope and stores only the current scroll
 * value as an Integer.
 */
package app.compose2;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function2;

public final class ScrollStateSaverValue implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object it) {
        return Integer.valueOf(((ScrollState) it).getValue());
    }
}
