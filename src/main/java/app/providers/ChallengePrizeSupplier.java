/*
 * Returns a value chosen by the kind code, with six outcomes. Kinds 0, 1, 3 and 4 give
 * serializers, and kind 2 gives a fixed message about the missing message-center module. Any other
 * code gives the first NewPrice serializer.
 */
package app.providers;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize;
import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.InvalidAddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class ChallengePrizeSupplier implements Function0 {
    public final int kind;

    public ChallengePrizeSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InvalidAddressComponent.createSerializer();
            case 1:
                return ChallengePrize.createSerializer();
            case 2:
                return "Unable to start MessageCenterActivity, the message-center module is not available";
            case 3:
                return CameraExternalEvent.createSerializer();
            case 4:
                // Kind 4 takes the third of the Available serializers; ShopperAddressSupplier and
                // ShoppingStoresSupplier return the second and the first.
                return SwiftlyHCouponCardViewState.Content.Available.createThirdSerializer();
            default:
                // Reached by codes 5 and up and by negative codes.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.NewPrice.createFirstSerializer();
        }
    }
}
