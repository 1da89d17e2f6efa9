/*
 * Returns one of three serializers, chosen by the integer fixed at construction: the in-content
 * alert function serializer, the row toggle icon tint serializer, or the ledger action serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerAction;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class InContentAlertOrRowToggleFactory implements Function0 {
  public final int switching_field;

  public InContentAlertOrRowToggleFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return InContentAlertViewState.polymorphicFunction0Serializer();
      case 1:
        return SwiftlyRowViewState.WithToggle.iconTintSerializer();
      // Any value other than 0 and 1 reaches this branch.
      default:
        return LedgerAction.createSerializer();
    }
  }
}
