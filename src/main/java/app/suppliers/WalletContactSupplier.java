/*
 * A final index picks one of four static lookups or a fixed message string on every invoke call.
 * The result is returned as an Object through Kotlin's no-argument function interface.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class WalletContactSupplier implements Function0<Object> {
  public final int index;

  public WalletContactSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry.a();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Skeleton.f();
      }
      case 2: {
        // Reads a static field of Contact before returning the message.
        int contactField = com.urbanairship.contacts.Contact.o;
        // The string is a compile-time constant, so every call with index 2 gets back the same
        // instance.
        return "Ignoring Email registration while contacts are disabled.";
      }
      case 3: {
        return com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState.d();
      }
      default: {
        // Index 4 falls here, and so does any value below 0 or above 3.
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Numeric.c();
      }
    }
  }
}
