/*
 * Reads the int held in the node's t.d state on each call and returns it widened to a Float. Above
 * 16,777,216 the float may round.
 */
package app.compose2;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeMaxSupplier implements Function0 {
    public final ScrollNode node;

    public ScrollNodeMaxSupplier(ScrollNode scrollNode) {
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) this.node.t.d.getIntValue());
    }
}
