package app.config;

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.framework.config.SwiftlyBuildType;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateClippedDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

/**
 * Ids 0 and 1 are fixed. Any other id returns the RebateClippedDisplay serializer.
 */
public final class AccountProfileUrlSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public AccountProfileUrlSupplier(int id) {
      this.id = id;
   }

   /**
    * The configurator is never read, so this constructor always selects case 0.
    */
   public AccountProfileUrlSupplier(AndroidPlatformConfigurator configurator) {
      this.id = 0;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            SwiftlyBuildType buildType = SwiftlyBuildType.Store;
            DisplayType type = DisplayType.ExternalBrowser;
            // Opens in an external browser, and a new ExternalUrl is built on each call.
            return new ExternalUrl("https://bridgeidp.parentgrocer.example/samplegrocer/account-profile", type, null, false, 12, null);
         }
         case 1:
            return SwiftlySectionViewState.FooterAlignment.Start.createSerializer();
         default:
            return RebateClippedDisplay.createSerializer();
      }
   }
}
