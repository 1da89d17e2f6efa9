/*
 * Replays the SwiftlyNarrative composable with the view state and modifier captured at
 * construction, as a lambda taking a Composer and an unread second argument. The stored flags
 * value goes through unchanged as the final argument on every call. The changed-flags argument is
 * always recomputed from 1.
 */
package app.ui.narratives;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeKt;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NarrativeContent implements Function2 {

  public final int flags;
  public final Modifier modifier;
  public final SwiftlyNarrativeViewState state;


  public NarrativeContent(SwiftlyNarrativeViewState swiftlyNarrativeViewState, Modifier modifier, int i, int i2) {
    this.state = swiftlyNarrativeViewState;
    this.modifier = modifier;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    i = RecomposeScopeImplKt.updateChangedFlags(1);
    SwiftlyNarrativeKt.SwiftlyNarrative(this.state, this.modifier, composer, i, this.flags);
    return Unit.INSTANCE;
  }
}
