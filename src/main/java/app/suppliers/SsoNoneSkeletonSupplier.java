/*
 * Binds a Kotlin Function0 to one of four static lookups through a final index. Invoke re-runs the
 * chosen lookup each time and returns whatever it yields.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class SsoNoneSkeletonSupplier implements Function0<Object> {
  public final int index;

  public SsoNoneSkeletonSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.UseAsDefaultSso.None.b();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Skeleton.e();
      }
      case 2: {
        return com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState.a();
      }
      // Reached for index 3 and for every index outside 0 to 2.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Error.b();
      }
    }
  }
}
