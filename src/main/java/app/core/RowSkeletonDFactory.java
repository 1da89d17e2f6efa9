/*
 * Returns either the skeleton row content serializer or the challenge flag serializer, chosen by
 * the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeFlag;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSkeletonDFactory implements Function0 {
  public final int switching_field;

  public RowSkeletonDFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyRowViewState.Skeleton.contentSerializer();
      // Every nonzero value, including negative values, selects the challenge flag serializer.
      default:
        return ChallengeFlag.createSerializer();
    }
  }
}
