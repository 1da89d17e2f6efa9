/*
 * Forwards a String argument to one of two ignoreClick methods, on the HCoupon Skeleton or on
 * TopBarTrailingContent.Text, chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function1;

public final class HCouponSkeletonOrTextFactory implements Function1 {
  public final int switching_field;

  public HCouponSkeletonOrTextFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.switching_field;
    // The cast runs before the switch, so a non-String argument throws ClassCastException on
    // either branch.
    String str = (String) obj;
    switch (i) {
      case 0:
        return SwiftlyHCouponCardViewState.Skeleton.ignoreClick(str);
      default:
        return TopBarTrailingContent.Text.ignoreClick(str);
    }
  }
}
