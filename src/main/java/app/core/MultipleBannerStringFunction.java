/*
 * Casts its single argument to String, forwards it to MultipleBanner.ignoreStringWrite and returns
 * the result; other types throw ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function1;

public final class MultipleBannerStringFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SwiftlyAdPlacementViewState.MultipleBanner.ignoreStringWrite((String) value);
    }
}
