/*
 * Returns the headline ViewAll child serializer when built with 0. With any other integer, invoke
 * returns null, so callers must handle a null result.
 */
package app.core;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineViewAllOrNullFactory implements Function0 {
  /**
   * Only 0 produces a serializer; every other value, including negative values, falls to the
   * default branch.
   */
  public final int switching_field;

  public HeadlineViewAllOrNullFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyHeadlineViewState.ViewAll.childSerializer();
      default:
        // Reads the composition local but yields no value.
        DynamicProvidableCompositionLocal local = TextContextMenuProviderKt.a;
        return null;
    }
  }
}
