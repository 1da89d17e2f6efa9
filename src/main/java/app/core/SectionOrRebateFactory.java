/*
 * Returns either the section child serializer or the rebate active display serializer, chosen by
 * the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class SectionOrRebateFactory implements Function0 {
  public final int switching_field;

  public SectionOrRebateFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlySectionViewState.childSerializer();
      // Every nonzero value, including negative values, selects the rebate serializer.
      default:
        return RebateActiveDisplay.createSerializer();
    }
  }
}
