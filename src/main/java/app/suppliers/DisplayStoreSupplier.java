/*
 * Returns from invoke the result of one of three static lookups, chosen by the index given at
 * construction. Indexes 0 and 1 are explicit, and all other values use the single-banner lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class DisplayStoreSupplier implements Function0<Object> {
  public final int index;

  public DisplayStoreSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.DisplayType.a();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.StoreInformation.a();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.SingleBanner.b();
      }
    }
  }
}
