/*
 * Returns either the skeleton row trailing serializer or the challenge serializer, chosen by the
 * integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.Challenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSkeletonChallengeFactory implements Function0 {
  public final int switching_field;

  public RowSkeletonChallengeFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyRowViewState.Skeleton.trailingSerializer();
      // Every nonzero value, including negative values, selects the challenge serializer.
      default:
        return Challenge.createSerializer();
    }
  }
}
