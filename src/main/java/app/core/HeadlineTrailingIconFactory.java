/*
 * Returns the headline TrailingIcon child serializer on each invocation, taking no arguments and
 * holding no state.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineTrailingIconFactory implements Function0 {
  @Override
  public final Object invoke() {
    return SwiftlyHeadlineViewState.TrailingIcon.childSerializer();
  }
}
