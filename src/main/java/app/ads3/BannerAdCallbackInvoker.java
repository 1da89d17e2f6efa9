/*
 * Adapts a one-argument callback that receives a banner view into a call on the mapper, which gets
 * the held banner ad's id along with that view.
 */
package app.ads3;

import com.appnexus.opensdk.BannerAdView;
import com.caltano.platform.privivan.model.BannerAd;

import app.privivan.ads.BannerResponseMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdCallbackInvoker implements Function1 {
   public final BannerResponseMapper mapper;
   public final BannerAd ad;

   public BannerAdCallbackInvoker(BannerResponseMapper mapper, BannerAd ad) {
      this.mapper = mapper;
      this.ad = ad;
   }

   @Override
   public final Object invoke(Object view) {
      // The id is read when invoke runs, not at construction.
      String id = this.ad.id;
      // The argument must be a BannerAdView or null; any other type throws ClassCastException
      // before the mapper is reached.
      this.mapper.invoke(id, (BannerAdView)view);
      return Unit.INSTANCE;
   }
}
