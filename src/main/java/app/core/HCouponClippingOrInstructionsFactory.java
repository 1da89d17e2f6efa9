/*
 * Returns either the horizontal coupon clipping child serializer or the vertical list instructions
 * child serializer, chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class HCouponClippingOrInstructionsFactory implements Function0 {
  public final int switching_field;

  public HCouponClippingOrInstructionsFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyHCouponCardViewState.Content.Clipping.childSerializer();
      // Every value other than 0, including negative values, selects the instructions serializer.
      default:
        return SwiftlyVerticalListViewState.Instructions.childSerializer();
    }
  }
}
