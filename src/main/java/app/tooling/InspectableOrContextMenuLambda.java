/*
 * A composable two-argument lambda that takes a Composer and change flags and forwards to one of
 * two composables chosen by kind. Kind 0 wraps the captured content in Inspectable together with
 * the captured composition data record. Any other kind draws a context-menu scope's content in the
 * captured colors. Target and content are stored untyped, so their runtime types must match the
 * kind or the casts fail when invoked. The constructor's int argument is not stored.
 */
package app.tooling;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InspectableOrContextMenuLambda implements Function2 {
    public final Object content;
    public final int kind;
    public final Object target;

    public InspectableOrContextMenuLambda(Object target, int i, int kind, Object content) {
        this.kind = kind;
        this.target = target;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The incoming changed value is read but not forwarded; the call always passes
                // updateChangedFlags(1).
                InspectableKt.Inspectable((CompositionDataRecord) this.target, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer menuComposer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ((ContextMenuScope) this.target).Content$foundation_release((ContextMenuColors) this.content, menuComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
