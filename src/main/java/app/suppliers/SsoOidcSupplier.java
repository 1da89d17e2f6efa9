/*
 * Switches on an index fixed at construction to pick one of four static lookups. The chosen lookup
 * is called on every invoke, and its result is returned as an Object.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class SsoOidcSupplier implements Function0<Object> {
  public final int index;

  public SsoOidcSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.UseAsDefaultSso.Oidc.b();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Skeleton.d();
      }
      case 2: {
        return com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState.e();
      }
      // Index 3 resolves here, along with every unmatched value, negatives included.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Numeric.b();
      }
    }
  }
}
