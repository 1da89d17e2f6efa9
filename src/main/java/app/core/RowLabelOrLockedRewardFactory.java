/*
 * Returns either the multi-line small label row arrow icon serializer or the locked reward card
 * child serializer, chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class RowLabelOrLockedRewardFactory implements Function0 {
  public final int switching_field;

  public RowLabelOrLockedRewardFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyRowViewState.MultiLineSmallLabel.rowArrowIconSerializer();
      // Any nonzero value, including negative values, selects the reward card serializer.
      default:
        return SwiftlyRewardCardViewState.Content.Locked.childSerializer();
    }
  }
}
