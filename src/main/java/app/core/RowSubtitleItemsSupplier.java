/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the icon serializer of the
 * subtitle row state, and any other value returns the items response serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.GetItemsResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSubtitleItemsSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public RowSubtitleItemsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithSubtitle.iconSerializer();
            // Matches all non-zero variants, negatives included, so none is rejected.
            default:
                return GetItemsResponse.createSerializer();
        }
    }
}
