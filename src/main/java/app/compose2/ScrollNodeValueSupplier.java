/*
 * Reads the node's t value fresh on each call and returns it as a Float, so the caller sees the
 * latest value and not a stored copy.
 */
package app.compose2;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValueSupplier implements Function0 {
    public final ScrollNode node;

    public ScrollNodeValueSupplier(ScrollNode scrollNode) {
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) this.node.t.getValue());
    }
}
