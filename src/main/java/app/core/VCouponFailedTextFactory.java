/*
 * Adapts a one-argument Kotlin function to VCoupon Content.Failed.ignoreTextClick, casting the
 * argument to String and returning the result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class VCouponFailedTextFactory implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SwiftlyVCouponCardViewState.Content.Failed.ignoreTextClick((String) obj);
  }
}
