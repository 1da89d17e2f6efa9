/*
 * Returns either the modal button child serializer or the ledger event type serializer, chosen by
 * the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerEventType;
import com.caltano.platform.ui.componentCore.ModalButtonViewState;

import kotlin.jvm.functions.Function0;

public final class ModalButtonOrLedgerEventFactory implements Function0 {
  public final int switching_field;

  public ModalButtonOrLedgerEventFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return ModalButtonViewState.childSerializer();
      // Every nonzero value, including negative values, selects the ledger event serializer.
      default:
        return LedgerEventType.createSerializer();
    }
  }
}
