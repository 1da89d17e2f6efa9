/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the icon serializer of the
 * extra-text row state, and any other value returns the flyer DTO serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.FlyerDto;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowFlyerAltSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public RowFlyerAltSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithExtraText.iconSerializer();
            // Covers all non-zero variants, for example 1 or -1.
            default:
                return FlyerDto.createSerializer();
        }
    }
}
