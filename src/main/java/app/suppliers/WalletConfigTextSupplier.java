/*
 * Chooses between four static lookups and one constant message by an index set in the constructor.
 * The choice is returned as an Object each time invoke runs.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class WalletConfigTextSupplier implements Function0<Object> {
  public final int index;

  public WalletConfigTextSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.WalletConfig.c();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Skeleton.b();
      }
      case 2: {
        // Unlike the other cases, this one calls nothing and returns the same interned literal on
        // every invoke.
        return "Ignoring contact tag edits while contacts and/or tags and attributes are disabled.";
      }
      case 3: {
        return com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState.b();
      }
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Numeric.e();
      }
    }
  }
}
