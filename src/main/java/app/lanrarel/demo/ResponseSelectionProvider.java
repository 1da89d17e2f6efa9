/*
 * Returns a value chosen by the stored integer: Unit for 0, a sample ContentResponse for 1, and a
 * sample vertical list selection for every other value, negative ones included.
 */
package app.lanrarel.demo;

import com.caltano.platform.swiftlyservice.homepage.model.ContentResponse;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResponseSelectionProvider implements Function0 {
    public final int switching_field;

    public ResponseSelectionProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ContentResponse.sample();
            default:
                return SwiftlyVerticalListViewState.Selection.sample();
        }
    }
}
