/*
 * Supplies the account-profile link as an ExternalUrl through Kotlin's no-argument Function0
 * interface, with the stored id choosing the branch that invoke() runs.
 */
package app.config;

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.framework.config.SwiftlyBuildType;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 is the only value the configuration asks for; any other id throws.
 */
public final class AccountProfileUrlSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public AccountProfileUrlSupplier(int id) {
      this.id = id;
   }

   /**
    * The configurator argument is never read and the id is fixed at 0, so an instance built this
    * way always returns the URL instead of throwing.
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
            // Each call builds a new ExternalUrl shown in the external browser, passing null as
            // its third argument and false as its last.
            return new ExternalUrl("https://bridgeidp.parentgrocer.example/samplegrocer/account-profile", type, null, false);
         }
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
