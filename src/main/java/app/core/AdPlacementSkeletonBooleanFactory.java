/*
 * Adapts a two-argument Kotlin function to Skeleton.ignoreViewDefault and returns its result
 * unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class AdPlacementSkeletonBooleanFactory implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Expects a String and then a Boolean; other types throw ClassCastException.
    return SwiftlyAdPlacementViewState.Skeleton.ignoreViewDefault((String) obj, (Boolean) obj2);
  }
}
