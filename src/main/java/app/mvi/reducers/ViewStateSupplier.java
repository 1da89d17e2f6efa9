/*
 * Returns the common view-state serializer each time it is invoked, with no captured state.
 */
package app.mvi.reducers;

import com.caltano.platform.framework.mvi.CommonViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return CommonViewState.createSerializer();
    }
}
