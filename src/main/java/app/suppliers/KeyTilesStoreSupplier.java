/*
 * An index fixed at construction selects which of four static lookups invoke performs, and the
 * result comes back untyped as an Object.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class KeyTilesStoreSupplier implements Function0<Object> {
  public final int index;

  public KeyTilesStoreSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.KeyTilesDestination.b();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.StoreInformation.b();
      }
      case 2: {
        return com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.SingleBanner.y();
      }
      // Reached by index 3 and by any unmatched value, such as 30 or -1, because the constructor
      // does not check the range.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.a();
      }
    }
  }
}
