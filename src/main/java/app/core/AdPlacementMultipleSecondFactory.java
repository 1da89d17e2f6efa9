/*
 * Adapts a three-argument Kotlin function to Multiple.ignoreImpressionWrite and returns its result
 * unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class AdPlacementMultipleSecondFactory implements Function3 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // All three arguments must be Strings; any other type throws ClassCastException.
    return SwiftlyAdPlacementViewState.Multiple.ignoreImpressionWrite((String) obj, (String) obj2, (String) obj3);
  }
}
