/*
 * Adapts a one-argument Kotlin function to SwiftlyBalanceCoreStyle.Expanded.ignoreAction, casting
 * the argument to String and returning the result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;

import kotlin.jvm.functions.Function1;

public final class BalanceExpandedFactory implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SwiftlyBalanceCoreStyle.Expanded.ignoreAction((String) obj);
  }
}
