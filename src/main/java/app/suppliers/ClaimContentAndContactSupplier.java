/*
 * Backs a Kotlin Function0 with a switch over a final index. Four cases return static lookup
 * results, one returns a fixed message string, and anything unmatched falls through to a last
 * lookup.
 */
package app.suppliers;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value selected by {@code index}.
 */
public final class ClaimContentAndContactSupplier implements Function0<Object> {
  public final int index;

  public ClaimContentAndContactSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0: {
        return com.caltano.platform.framework.config.UseAsDefaultSso.a();
      }
      case 1: {
        return com.caltano.platform.ui.cashback.claim.FileAClaimContent.Content.d();
      }
      case 2: {
        // Reads a static field of Contact before returning the message.
        int contactField = com.urbanairship.contacts.Contact.o;
        // Case 2 yields a constant literal, so each call returns the same interned instance.
        return "Ignoring SMS registration while contacts are disabled.";
      }
      case 3: {
        return com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState.a();
      }
      // Index 4, and any index below 0 or above 3, returns this lookup's result.
      default: {
        return com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState.Error.c();
      }
    }
  }
}
