/*
 * Returns one of three serializers, chosen by the integer fixed at construction: the divider color
 * serializer, the coupon clipping child serializer, or the camera shutter button child serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraShutterButtonViewState;

import kotlin.jvm.functions.Function0;

public final class DividerOrCouponClipFactory implements Function0 {
  public final int switching_field;

  public DividerOrCouponClipFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyDividerViewState.colorSerializer();
      case 1:
        return SwiftlyVCouponCardViewState.Content.Clipping.childSerializer();
      // Every value other than 0 and 1, including negative values, yields the shutter button
      // serializer.
      default:
        return SwiftlyCameraShutterButtonViewState.childSerializer();
    }
  }
}
