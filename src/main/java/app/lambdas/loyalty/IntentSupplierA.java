/*
 * Zero-argument callback that returns one of four serializers, chosen by the selector given at
 * construction. They cover challenge details progress, the rebates list intent, a destructive row
 * tap action and an activating reward card tap action.
 */
package app.lambdas.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeIntent;

import kotlin.jvm.functions.Function0;

public final class IntentSupplierA implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public IntentSupplierA(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    // Every selector other than 0, 1 and 2 falls through to the activating reward card tap action
    // serializer.
    switch (this.selector) {
      case 0:
        return ChallengeDetailsViewState.progressSerializer();
      case 1:
        return RebatesListCompositeIntent.createSerializer();
      case 2:
        return SwiftlyRowViewState.Destructive.tapActionSerializer();
      default:
        return SwiftlyRewardCardViewState.Content.Activating.tapActionSerializer();
    }
  }
}
