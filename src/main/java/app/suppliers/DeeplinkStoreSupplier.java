/*
 * Maps an index set in the constructor to one of three static lookups, called anew on each invoke.
 * Indexes 0 and 1 have their own cases, and every other int goes to the submitted-images lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class DeeplinkStoreSupplier implements Function0<Object> {
  public final int index;

  public DeeplinkStoreSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.DeeplinkConfiguration.a();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.StoreAmenity.a();
      }
      default: {
        return com.caltano.platform.ui.cashback.transaction.details.TransactionSubmittedImagesViewState.b();
      }
    }
  }
}
