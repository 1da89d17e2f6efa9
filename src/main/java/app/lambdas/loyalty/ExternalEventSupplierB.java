/*
 * Zero-argument callback that returns one of four serializers, for challenge details, rebates
 * list, receipt gallery and coupon skeleton types, picked by the selector set at construction.
 */
package app.lambdas.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ExternalEventSupplierB implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public ExternalEventSupplierB(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Only 0, 1 and 2 have explicit branches. Every other selector, negatives included, returns
    // the coupon skeleton serializer, so selector 3 and selector 50 give the same result.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsCompositeExternalEvent.DidPressGoToStoreLocator.createSerializer();
      case 1:
        return RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatusV2.createSerializer();
      case 2:
        return ReceiptSubmissionGalleryIntent.OnNextTapped.createSerializer();
      default:
        return SwiftlyCouponCoreViewState.Skeleton.createSerializer();
    }
  }
}
