/*
 * Creates a serializer chosen by kind: 0 gives the plural-resource text serializer and any other
 * value the share sheet's fourth child serializer, with a fresh call to its create method on each
 * invoke.
 */
package app.ui3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class PluralResourceFactory implements Function0 {
  public final int kind;

  public PluralResourceFactory(int kind) {
    this.kind = kind;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return SemanticText.PluralRes.createSerializer();
      default:
        return SwiftlyShareSheetViewState.SharedText.createFourthChildSerializer();
    }
  }
}
