/*
 * Notifies one of two callbacks with a null banner view when called with no arguments. The primary
 * callback is used if present, otherwise the fallback.
 */
package app.ads3;

import com.appnexus.opensdk.BannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FallbackCallbackRunner implements Function0 {
   public final Function1 callback;
   public final Function1 fallback;

   public FallbackCallbackRunner(Function1 callback, Function1 fallback) {
      this.callback = callback;
      this.fallback = fallback;
   }

   @Override
   public final Object invoke() {
      Function1 callback = this.callback;
      if(callback != null) {
         // The callback is read into a local once, so the null check and the call see the same
         // reference.
         callback.invoke((BannerAdView)null);
      } else {
         // Only reached when callback is null, so fallback must be non-null in that case or this
         // throws NullPointerException.
         this.fallback.invoke((BannerAdView)null);
      }

      return Unit.INSTANCE;
   }
}
