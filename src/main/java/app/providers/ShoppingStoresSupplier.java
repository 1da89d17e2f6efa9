/*
 * Returns one of five serializers chosen by the kind code: NearestStoresResponse,
 * ChallengePrizeType, CameraDidPressBack and the first Available coupon-card serializer, with the
 * second NewPrice serializer for any other code.
 */
package app.providers;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType;
import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.NearestStoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingStoresSupplier implements Function0 {
    public final int kind;

    public ShoppingStoresSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearestStoresResponse.createSerializer();
            case 1:
                return ChallengePrizeType.createSerializer();
            case 2:
                return CameraExternalEvent.CameraDidPressBack.createSerializer();
            case 3:
                // Kind 3 selects the first Available serializer; ShopperAddressSupplier and
                // ChallengePrizeSupplier return the second and the third.
                return SwiftlyHCouponCardViewState.Content.Available.createFirstSerializer();
            default:
                // The second NewPrice serializer, while the default in ChallengePrizeSupplier
                // returns the first. Negative codes and codes above 3 land here.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.NewPrice.createSecondSerializer();
        }
    }
}
