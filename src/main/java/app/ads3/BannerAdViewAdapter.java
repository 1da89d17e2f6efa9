/*
 * Narrows an AdView argument to a BannerAdView and forwards it to the wrapped callback. When the
 * view is some other AdView subtype, the callback gets null instead.
 */
package app.ads3;

import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdViewAdapter implements Function1 {
   public final Function1 callback;

   public BannerAdViewAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      // This cast runs first, so an argument that is not an AdView throws here, while null passes
      // and reaches the callback as null.
      AdView adView = (AdView)argument;
      Function1 callback = this.callback;
      if(argument instanceof BannerAdView) {
         argument = adView;
      } else {
         argument = null;
      }

      callback.invoke((BannerAdView)argument);
      return Unit.INSTANCE;
   }
}
