/*
 * Returns from invoke one of three static lookup results, chosen by the final index. Indexes 0 and
 * 1 have their own cases, and every other int, such as 2 or -1, uses the numeric-error lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class WalletClaimViewSupplier implements Function0<Object> {
  public final int index;

  public WalletClaimViewSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.WalletConfig.b();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimViewState.a();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.NumericError.d();
      }
    }
  }
}
