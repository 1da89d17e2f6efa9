/*
 * Zero-argument callback whose result depends on the selector set at construction. Most branches
 * return serializers, but selector 1 returns a fixed message string.
 */
package app.lambdas.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ExternalEventSupplierC implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public ExternalEventSupplierC(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Any selector other than 0 to 3 returns the reward card serializer.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsCompositeExternalEvent.DidPressScanReceipt.createSerializer();
      // Returns a plain String instead of a serializer, so a caller built with selector 1 receives
      // text, not a serializer object.
      case 1:
        return "Failed to process execution window";
      case 2:
        return RebatesListCompositeExternalEvent.DidSelectClippedCoupons.createSerializer();
      case 3:
        return ReceiptSubmissionGalleryIntent.OnPreviousTapped.createSerializer();
      default:
        return SwiftlyRewardCardViewState.createSerializer();
    }
  }
}
