/*
 * Casts its one argument to String, forwards it to Expanded.ignoreString and returns that result;
 * other types throw ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;

import kotlin.jvm.functions.Function1;

public final class ExpandedBalanceStyleFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SwiftlyBalanceCoreStyle.Expanded.ignoreString((String) value);
    }
}
