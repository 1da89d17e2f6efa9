/*
 * Holds an int set once at construction and switches on it at each invoke call. The selected
 * static lookup runs, and its result is handed back as an Object for Kotlin callers.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class SsoAndClaimOfferSupplier implements Function0<Object> {
  public final int index;

  public SsoAndClaimOfferSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.UseAsDefaultSso.Google.b();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.OfferSelection.b();
      }
      case 2: {
        return com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState.b();
      }
      // Index 3 comes here, and so does any other unmatched value.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Error.e();
      }
    }
  }
}
