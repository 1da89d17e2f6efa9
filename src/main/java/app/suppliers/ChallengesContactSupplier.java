/*
 * Selects among four static lookups and one fixed message string by an index set in the
 * constructor. Invoke returns the choice as an Object, so the class fits a Kotlin no-argument
 * function slot.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class ChallengesContactSupplier implements Function0<Object> {
  public final int index;

  public ChallengesContactSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.WalletChallengesListOrientation.a();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Skeleton.c();
      }
      case 2: {
        // Reads a static field of Contact before returning the message.
        int contactField = com.urbanairship.contacts.Contact.o;
        // The literal is a compile-time constant, so this case returns the same interned String
        // instance on every call.
        return "Contacts is disabled, ignoring contact reset.";
      }
      case 3: {
        return com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState.c();
      }
      // Reached for index 4 and for any other value not in 0 to 3.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Numeric.d();
      }
    }
  }
}
