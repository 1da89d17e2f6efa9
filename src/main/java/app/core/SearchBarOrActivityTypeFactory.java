/*
 * Returns either the search bar child serializer or the points history activity type serializer,
 * chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityType;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class SearchBarOrActivityTypeFactory implements Function0 {
  public final int switching_field;

  public SearchBarOrActivityTypeFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlySearchBarViewState.childSerializer();
      // Every value other than 0, such as 1 or -1, selects the activity type serializer.
      default:
        return PointsHistoryActivityType.createSerializer();
    }
  }
}
