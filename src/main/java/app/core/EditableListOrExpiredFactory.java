/*
 * Returns either the editable list child serializer or the expired coupon content child
 * serializer, chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class EditableListOrExpiredFactory implements Function0 {
  public final int switching_field;

  public EditableListOrExpiredFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyEditableListViewState.childSerializer();
      // Every value other than 0, such as 1 or -1, selects the expired coupon serializer.
      default:
        return SwiftlyVCouponCardViewState.Content.Expired.childSerializer();
    }
  }
}
