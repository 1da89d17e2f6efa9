/*
 * Forwards each no-argument call to the ViewAll headline's first child serializer accessor and
 * returns its result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class ViewAllHeadlineSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHeadlineViewState.ViewAll.firstChildSerializer();
    }
}
