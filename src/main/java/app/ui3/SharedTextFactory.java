/*
 * Creates a serializer chosen by kind: 0 gives the formatted-resource text serializer, 1 the first
 * child serializer of the multiple-banner ad placement, and any other kind the share sheet's first
 * child serializer.
 */
package app.ui3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class SharedTextFactory implements Function0 {
  public final int kind;

  public SharedTextFactory(int kind) {
    this.kind = kind;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return SemanticText.FormattedRes.createSerializer();
      case 1:
        return SwiftlyAdPlacementViewState.MultipleBanner.createFirstChildSerializer();
      default:
        return SwiftlyShareSheetViewState.SharedText.createFirstChildSerializer();
    }
  }
}
