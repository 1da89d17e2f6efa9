/*
 * Returns a value chosen by the kind code: kind 0 the third AddressValidationResponse serializer,
 * kind 1 null, kind 2 the SwiftlyHCouponCardViewState serializer, and any other code the third
 * Loaded serializer.
 */
package app.providers;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class CouponCardSupplier implements Function0 {
    public final int kind;

    public CouponCardSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return AddressValidationResponse.createThirdSerializer();
        }
        if (i != 1) {
            // The nested test sends 2 to the coupon-card serializer and every other code except 0
            // and 1 to the Loaded serializer, e.g. 3 or -1.
            return i != 2 ? SwiftlyPribeRenViewState.Loaded.createThirdSerializer() : SwiftlyHCouponCardViewState.createSerializer();
        }
        // Reading the field initializes the class.
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = SaveableStateRegistryKt.a;
        // Kind 1 yields no value, so a caller must accept a null result.
        return null;
    }
}
