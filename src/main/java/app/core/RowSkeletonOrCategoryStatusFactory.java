/*
 * Returns either the skeleton row leading serializer or the category mapping status serializer,
 * chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.CategoryMappingStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSkeletonOrCategoryStatusFactory implements Function0 {
  public final int switching_field;

  public RowSkeletonOrCategoryStatusFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyRowViewState.Skeleton.leadingSerializer();
      // Every value other than 0, such as 1 or -1, selects the category status serializer.
      default:
        return CategoryMappingStatus.createSerializer();
    }
  }
}
