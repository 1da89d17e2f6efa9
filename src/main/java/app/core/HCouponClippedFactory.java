/*
 * Adapts a one-argument Kotlin function to HCoupon Content.Clipped.ignoreClick, casting the
 * argument to String and returning the result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class HCouponClippedFactory implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SwiftlyHCouponCardViewState.Content.Clipped.ignoreClick((String) obj);
  }
}
