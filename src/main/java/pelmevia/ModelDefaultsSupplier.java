/*
 * Supplies one of five values picked by the kind set at construction, each the result of a static
 * call. Kinds 0 to 3 map to the challenge progress, carousel, cashback-event and interstitial ad
 * classes, and any other kind maps to the upload view state class.
 */
package pelmevia;

import com.caltano.platform.feature.bralevo.presentation.upload.UploadBraleVoViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselCollectionDTO;
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ModelDefaultsSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int kind;

    public ModelDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChallengeProgressStatus.a();
            case 1:
                return CarouselCollectionDTO.a();
            case 2:
                return RebatesListCompositeWidgetExternalEvent.DidClickCashbackBalanceStatusV2.b();
            case 3:
                return SwiftlyInterstitialAdViewState.a();
            // Kinds outside 0 to 3, negatives included, land here.
            default:
                return UploadBraleVoViewState.a();
        }
    }
}
