/*
 * Supplies one of four values picked by the kind set at construction. Kinds 0 to 2 each return the
 * result of a static call on a challenge, carousel or rebates-event class. Any other kind returns
 * Unit.
 */
package pelmevia;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselCollectionDTO;
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeDefaultsSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int kind;

    public ChallengeDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StatefulChallenge.c();
            case 1:
                return CarouselCollectionDTO.b();
            case 2:
                return RebatesListCompositeWidgetExternalEvent.DidSelectClippedCoupons.b();
            // Any kind above 2 or below 0 ends here.
            default:
                return Unit.INSTANCE;
        }
    }
}
