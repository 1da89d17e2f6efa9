/*
 * Re-invokes SwiftlyNarrativeList with the captured state and modifier each time it is called with
 * a Composer. The constructor's first int is kept as flags and its second as changedFlags, which
 * passes through unchanged as the last argument.
 */
package app.ui.narratives;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeListKt;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NarrativeListContent implements Function2 {

  public final int changedFlags;
  public final int flags;
  public final Modifier modifier;
  public final SwiftlyNarrativeListViewState state;


  public NarrativeListContent(SwiftlyNarrativeListViewState swiftlyNarrativeListViewState, Modifier modifier, int i, int i2) {
    this.state = swiftlyNarrativeListViewState;
    this.modifier = modifier;
    this.changedFlags = i2;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    // ORing with 1 adds the force bit while keeping any earlier changed bits. For example, flags
    // of 4 become 5 before updateChangedFlags adjusts them.
    i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SwiftlyNarrativeListKt.SwiftlyNarrativeList(this.state, this.modifier, composer, i, this.changedFlags);
    return Unit.INSTANCE;
  }
}
