/*
 * Exposes one of three static lookups as a Kotlin Function0, and the index stored at construction
 * picks which one. Indexes 0 and 1 are explicit, and any other value, negative or large, uses the
 * single-banner lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class FlyersStoreSupplier implements Function0<Object> {
  public final int index;

  public FlyersStoreSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.FlyersConfiguration.a();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.StoreInformation.d();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.SingleBanner.x();
      }
    }
  }
}
