/*
 * Zero-argument callback whose result is picked by the selector set at construction. It returns a
 * serializer for challenge details, rebates list, row or reward card types, or a newly started
 * Compose snapshot state observer.
 */
package app.lambdas.loyalty;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import animation.CashbackBalanceFunction;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ViewStateObserverSupplier implements Function0 {
  // Picks which value invoke() returns.
  public final int selector;

  public ViewStateObserverSupplier(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return ChallengeDetailsViewState.headerSerializer();
      case 1:
        // Passes a CashbackBalanceFunction as the executor the observer uses to run its change
        // callbacks.
        SnapshotStateObserver snapshotStateObserver =
            new SnapshotStateObserver(new CashbackBalanceFunction(0));
        // The observer is started before it is returned, so it already tracks snapshot changes.
        // Each call creates a new observer, and whoever receives it is responsible for stopping
        // it.
        snapshotStateObserver.start();
        return snapshotStateObserver;
      case 2:
        return RebatesListCompositeExternalEvent.RebateListCompositeAuthorizationRequired.createSerializer();
      case 3:
        return SwiftlyRowViewState.Destructive.iconTintSerializer();
      default:
        return SwiftlyRewardCardViewState.Content.Activating.iconSerializer();
    }
  }
}
