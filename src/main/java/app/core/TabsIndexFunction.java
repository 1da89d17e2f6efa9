/*
 * Casts the argument to Integer and returns what SwiftlyTabsViewState.ignoreTabIndex gives for it;
 * other types throw ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.jvm.functions.Function1;

public final class TabsIndexFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SwiftlyTabsViewState.ignoreTabIndex((Integer) value);
    }
}
