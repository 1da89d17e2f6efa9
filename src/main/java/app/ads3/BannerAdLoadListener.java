/*
 * Adapts a one-argument callback that receives a banner view into a call on the load handler,
 * which gets the held banner ad's id along with that view.
 */
package app.ads3;

import com.appnexus.opensdk.BannerAdView;
import com.caltano.platform.privivan.model.BannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.privivan.ads.BannerLoadHandler;

public final class BannerAdLoadListener implements Function1 {
   public final BannerLoadHandler handler;
   public final BannerAd ad;

   public BannerAdLoadListener(BannerLoadHandler handler, BannerAd ad) {
      this.handler = handler;
      this.ad = ad;
   }

   @Override
   public final Object invoke(Object view) {
      // The id is read when invoke runs, so a later change to the ad's id is what the handler
      // sees.
      String id = this.ad.id;
      // A non-BannerAdView argument throws ClassCastException here; null passes through to the
      // handler.
      this.handler.invoke(id, (BannerAdView)view);
      return Unit.INSTANCE;
   }
}
