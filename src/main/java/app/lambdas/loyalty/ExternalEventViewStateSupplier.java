/*
 * Zero-argument callback that returns one of five serializers, chosen by the constructor's
 * selector. They cover the challenge details external event, a rebates list event, a destructive
 * row icon, the receipt gallery view state and reward card content.
 */
package app.lambdas.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ExternalEventViewStateSupplier implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public ExternalEventViewStateSupplier(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 3 each pick their own serializer. Any other value, for example 4 or -2,
    // returns the reward card content serializer.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsExternalEvent.createSerializer();
      case 1:
        return RebatesListCompositeExternalEvent.DidSelectRedeemedCoupons.createSerializer();
      case 2:
        return SwiftlyRowViewState.Destructive.iconSerializer();
      case 3:
        return ReceiptSubmissionGalleryViewState.createSerializer();
      default:
        return SwiftlyRewardCardViewState.Content.createSerializer();
    }
  }
}
