/*
 * Lets a caller defer one of four static lookups behind a Kotlin Function0. The constructor stores
 * a selector, and each invoke call switches on it and returns the selected call's result as an
 * Object.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class AuthAndSwipeStateSupplier implements Function0<Object> {
  public final int index;

  public AuthAndSwipeStateSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.AuthenticationMode.Authoritative.b();
      }
      case 1: {
        return com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod.c();
      }
      case 2: {
        return com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewState.a();
      }
      // Any index other than 0, 1 or 2 lands here, including 3, 7 or -1, because the constructor
      // does not check the range.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState.c();
      }
    }
  }
}
