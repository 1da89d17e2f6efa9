/*
 * Adapts a one-argument Kotlin function to SwiftlySearchBarViewState.ignoreSearch, casting the
 * argument to String.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function1;

public final class SearchBarUnitFactory implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SwiftlySearchBarViewState.ignoreSearch((String) obj);
  }
}
