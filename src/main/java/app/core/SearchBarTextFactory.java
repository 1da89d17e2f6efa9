/*
 * Adapts a one-argument Kotlin function to SwiftlySearchBarViewState.ignoreTextChange, casting the
 * argument to String and returning the result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function1;

public final class SearchBarTextFactory implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SwiftlySearchBarViewState.ignoreTextChange((String) obj);
  }
}
