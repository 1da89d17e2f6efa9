/*
 * Builds one of two objects on demand, picked by the variant code: 0 constructs a new
 * DefaultAdsTelemetryDataSource, and every other value asks for a shopping-list editable list view
 * state.
 */
package app.ads.functions;

import com.caltano.platform.data.ads.DefaultAdsTelemetryDataSource;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class AdsDataSourceFactory implements Function0 {
    public final int variant;

    public AdsDataSourceFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DefaultAdsTelemetryDataSource();
            default:
                return SwiftlyEditableListViewState.ShoppingList.create();
        }
    }
}
