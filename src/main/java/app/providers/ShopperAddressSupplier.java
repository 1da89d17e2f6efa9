/*
 * Returns one of five serializers chosen by the kind code: ShopperAddressesResponse,
 * ChallengeStatus, DidPressPreview and the second Available coupon-card serializer, with the
 * second OnPromo serializer for any other code.
 */
package app.providers;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus;
import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressesResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class ShopperAddressSupplier implements Function0 {
    public final int kind;

    public ShopperAddressSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShopperAddressesResponse.createSerializer();
            case 1:
                return ChallengeStatus.createSerializer();
            case 2:
                return CameraExternalEvent.DidPressPreview.createSerializer();
            case 3:
                // Kind 3 selects the second of the Available serializers; ChallengePrizeSupplier
                // and ShoppingStoresSupplier return the third and the first.
                return SwiftlyHCouponCardViewState.Content.Available.createSecondSerializer();
            default:
                // Negative codes and codes above 3 all fall here.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.OnPromo.createSecondSerializer();
        }
    }
}
