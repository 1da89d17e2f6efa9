/*
 * Builds the EmbraceSdkConfig as a Kotlin Function0; the stored id selects the branch in invoke().
 */
package app.config;

import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator;
import com.caltano.platform.framework.config.EmbraceSdkConfig;
import com.caltano.platform.framework.config.SwiftlyBuildType;

import kotlin.jvm.functions.Function0;

/**
 * Returns one value chosen by id. Any id other than 0 throws.
 */
public final class ConfigSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public ConfigSupplier(int id) {
      this.id = id;
   }

   /**
    * The configurator is not used; this constructor always sets id 0, so invoke() on such an
    * instance never reaches the throwing branch.
    */
   public ConfigSupplier(AndroidPlatformConfigurator configurator) {
      this.id = 0;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            SwiftlyBuildType buildType = SwiftlyBuildType.Store;
            // A new config object is created on every call, passing the app id string and true as
            // its second argument.
            return new EmbraceSdkConfig("YOUR_EMBRACE_APP_ID", true);
         }
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
