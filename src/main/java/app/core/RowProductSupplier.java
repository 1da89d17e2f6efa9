/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the text color serializer of
 * the extra-text row state, and any other value returns the flyer product DTO serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.FlippFlyerProductDto;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowProductSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public RowProductSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithExtraText.textColorSerializer();
            // Reached by every non-zero variant, such as 1, 4 or -2.
            default:
                return FlippFlyerProductDto.createSerializer();
        }
    }
}
