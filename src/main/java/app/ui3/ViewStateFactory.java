/*
 * Returns one of four objects chosen by kind: 0 the base semantic text serializer, 1 the
 * multiple-banner second child serializer, 2 the share sheet's third child serializer, and any
 * other kind a VisibilitySpace rather than a serializer.
 */
package app.ui3;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateFactory implements Function0 {
  public final int kind;

  public ViewStateFactory(int kind) {
    this.kind = kind;
  }

  @Override public final Object invoke() {
    switch (kind) {
      // Each call allocates a new VisibilitySpace, so no two callers share an instance.
      default:
        return new VisibilitySpace();
      case 2:
        return SwiftlyShareSheetViewState.SharedText.createThirdChildSerializer();
      case 1:
        return SwiftlyAdPlacementViewState.MultipleBanner.createSecondChildSerializer();
      case 0:
        return SemanticText.createSerializer();
    }
  }
}
