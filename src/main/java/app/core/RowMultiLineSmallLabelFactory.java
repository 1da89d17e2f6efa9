/*
 * Returns the MultiLineSmallLabel row's tap action serializer on each invocation, taking no
 * arguments and holding no state.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowMultiLineSmallLabelFactory implements Function0 {
  @Override
  public final Object invoke() {
    return SwiftlyRowViewState.MultiLineSmallLabel.tapActionSerializer();
  }
}
