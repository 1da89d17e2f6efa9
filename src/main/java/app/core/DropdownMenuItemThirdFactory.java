/*
 * Returns DropdownMenuItem's label serializer on each invocation, taking no arguments and holding
 * no state.
 */
package app.core;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

public final class DropdownMenuItemThirdFactory implements Function0 {
  @Override
  public final Object invoke() {
    return DropdownMenuItem.labelSerializer();
  }
}
