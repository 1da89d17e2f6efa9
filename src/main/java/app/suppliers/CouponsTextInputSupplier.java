/*
 * Chooses between two static lookups by a fixed index. Index 0 calls the CouponsConfiguration
 * lookup, and every other value, negatives included, calls the text input method lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class CouponsTextInputSupplier implements Function0<Object> {
  public final int index;

  public CouponsTextInputSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.CouponsConfiguration.a();
      }
      default: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod.a();
      }
    }
  }
}
