/*
 * Adapts a four-argument Kotlin function to Multiple.ignoreClickWrite and returns its result
 * unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class AdPlacementMultipleFactory implements Function4 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    // The arguments must be String, String, AdActionType, AdType in that order, or the casts throw
    // ClassCastException.
    return SwiftlyAdPlacementViewState.Multiple.ignoreClickWrite((String) obj, (String) obj2, (AdActionType) obj3, (AdType) obj4);
  }
}
