/*
 * Binds an address item to a one-argument callback, so that running this no-argument function
 * passes the item's id to the callback.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressItemSelectionAction implements Function0 {
  public final Function1 callback;

  public final SwiftlyAddressItemViewState item;

  public AddressItemSelectionAction(Function1 callback, SwiftlyAddressItemViewState item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    // The id is read on each invocation, not at construction. The callback's return value is
    // dropped and Unit is returned.
    String value = this.item.getId();
    this.callback.invoke(value);
    return Unit.INSTANCE;
  }
}
