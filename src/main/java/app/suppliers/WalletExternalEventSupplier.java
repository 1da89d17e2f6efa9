/*
 * Maps an index set in the constructor to one of four static lookups. The chosen lookup runs on
 * each invoke, and its result is returned as an Object.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class WalletExternalEventSupplier implements Function0<Object> {
  public final int index;

  public WalletExternalEventSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.WalletConfig.a();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimExternalEvent.a();
      }
      case 2: {
        return com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle.a();
      }
      // Index 3 comes here, and so does any unmatched value, for example 9 or -2.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.NumericError.c();
      }
    }
  }
}
