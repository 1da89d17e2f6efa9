/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the icon tint serializer of
 * the extra-text row state, and every other value returns the flyer DTO serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.FlippFlyerDto;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowFlyerSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public RowFlyerSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithExtraText.iconTintSerializer();
            // Matches any non-zero variant, negatives included.
            default:
                return FlippFlyerDto.createSerializer();
        }
    }
}
