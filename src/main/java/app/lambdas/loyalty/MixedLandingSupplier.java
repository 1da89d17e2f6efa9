/*
 * Zero-argument callback whose result is picked by the selector fixed at construction. It returns
 * a serializer for challenge details or rebates list events, row or coupon icons, or receipt
 * gallery exit. Other selectors give a new action-registry entry wrapping a LandingPageAction, or
 * a fixed message string.
 */
package app.lambdas.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;
import com.urbanairship.actions.ActionRegistry$Entry;
import com.urbanairship.iam.actions.LandingPageAction;
import com.urbanairship.messagecenter.ui.view.MessageView;

import kotlin.jvm.functions.Function0;

public final class MixedLandingSupplier implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public MixedLandingSupplier(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Values outside 0 to 5, such as 6 or -1, return the redeemed coupon icon serializer.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsCompositeExternalEvent.createSerializer();
      case 1:
        // Creates a new LandingPageAction and a new entry each time this branch runs, with nothing
        // cached between calls.
        return new ActionRegistry$Entry(new LandingPageAction(null), null, 6);
      case 2:
        return RebatesListCompositeExternalEvent.createSerializer();
      case 3:
        int ignored = MessageView.i;
        return "Failed to load native layout";
      case 4:
        return SwiftlyRowViewState.CashbackHistory.iconSerializer();
      case 5:
        return ReceiptSubmissionGalleryIntent.OnExitFullScreenTapped.createSerializer();
      default:
        return SwiftlyCouponCoreViewState.Content.Redeemed.iconSerializer();
    }
  }
}
