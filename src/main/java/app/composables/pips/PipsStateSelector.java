/*
 * Returns the pips view state's selection, reading the field at each invoke rather than copying it
 * at construction.
 */
package app.composables.pips;

import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState;

import kotlin.jvm.functions.Function0;

public final class PipsStateSelector implements Function0 {
    public final SwiftlyPipsViewState viewState;

    public PipsStateSelector(SwiftlyPipsViewState swiftlyPipsViewState) {
        this.viewState = swiftlyPipsViewState;
    }

    @Override
    public final Object invoke() {
        return this.viewState.selection;
    }

}
