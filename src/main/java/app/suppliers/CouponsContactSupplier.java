/*
 * Picks one of four static calls by an index set in the constructor, and runs that call each time
 * invoke is called, returning the result as an Object. One of the four calls is Airship's contact
 * accessor.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class CouponsContactSupplier implements Function0<Object> {
  public final int index;

  public CouponsContactSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.CouponsConfiguration.b();
      }
      case 1: {
        // Fetched fresh on every invoke, so the returned contact reflects Airship at call time,
        // not at construction.
        return com.urbanairship.Airship.getContact();
      }
      case 2: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod.b();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState.a();
      }
    }
  }
}
