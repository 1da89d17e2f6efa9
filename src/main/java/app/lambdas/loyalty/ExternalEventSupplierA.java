/*
 * Zero-argument callback that returns one of five serializer objects for challenge details,
 * rebates list, row, receipt gallery and coupon types, chosen by the selector fixed at
 * construction. Every call on the same instance takes the same branch, because the selector never
 * changes after construction.
 */
package app.lambdas.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ExternalEventSupplierA implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public ExternalEventSupplierA(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 3 each have their own branch. Any other value, such as 4, 9 or -1, falls
    // through to the redeemed coupon icon tint serializer.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsCompositeExternalEvent.DetailsAuthorizationRequired.createSerializer();
      case 1:
        return RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatus.createSerializer();
      case 2:
        return SwiftlyRowViewState.CashbackHistory.iconTintSerializer();
      case 3:
        return ReceiptSubmissionGalleryIntent.OnImageTapped.createSerializer();
      default:
        return SwiftlyCouponCoreViewState.Content.Redeemed.iconTintSerializer();
    }
  }
}
