/*
 * Each instance is bound by its final index to one of four static lookups. Invoke performs that
 * lookup on every call and returns its result as an Object.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class DeeplinkUsageSupplier implements Function0<Object> {
  public final int index;

  public DeeplinkUsageSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.Deeplink.b();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage.a();
      }
      case 2: {
        return com.caltano.platform.ui.cashback.transaction.details.TransactionSubmittedImagesViewState.a();
      }
      // Index 3 ends here, as does every value outside 0 to 2, for example 10 or -5.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTabsViewState.a();
      }
    }
  }
}
