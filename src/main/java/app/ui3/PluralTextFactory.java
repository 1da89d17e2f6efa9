/*
 * Creates a serializer chosen by kind: 0 gives the formatted plural-resource text serializer, and
 * every other kind gives the share sheet's second child serializer.
 */
package app.ui3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class PluralTextFactory implements Function0 {
  public final int kind;

  public PluralTextFactory(int kind) {
    this.kind = kind;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return SemanticText.PluralFormattedRes.createSerializer();
      default:
        return SwiftlyShareSheetViewState.SharedText.createSecondChildSerializer();
    }
  }
}
