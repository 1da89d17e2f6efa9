/*
 * Holds a fixed index and, when invoked as a Kotlin Function0, returns one of three static lookup
 * results. Indexes 0 and 1 are explicit, and the tabs view state lookup covers everything else.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class DeeplinkTabsSupplier implements Function0<Object> {
  public final int index;

  public DeeplinkTabsSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.Deeplink.a();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod.c();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTabsViewState.b();
      }
    }
  }
}
