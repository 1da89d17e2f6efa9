/*
 * Wraps three static lookups in a Kotlin Function0, and the index fixed at construction picks
 * which one invoke calls. The call is repeated on every invoke rather than cached in this class.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class AuthAndSwipeSupplier implements Function0<Object> {
  public final int index;

  public AuthAndSwipeSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.AuthenticationMode.Bridged.b();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod.a();
      }
      // Index 2 reaches this branch, and so does every other value outside 0 and 1, negatives
      // included.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState.e();
      }
    }
  }
}
