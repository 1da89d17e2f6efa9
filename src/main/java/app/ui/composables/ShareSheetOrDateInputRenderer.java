/*
 * Re-invokes one of two library composables, chosen by kind, with two captured arguments and a
 * Composer supplied by the runtime. Kind 0 renders the share sheet with primary as its view state
 * and secondary as a Context; any other kind renders the date input with primary as a Modifier and
 * secondary as its view state.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheetKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInputKt;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareSheetOrDateInputRenderer implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The stored kind decides how primary and secondary are cast in invoke, so objects of the
     * wrong types for that kind fail with a ClassCastException only when the lambda runs, not
     * here.
     */
    public ShareSheetOrDateInputRenderer(Object modifier, int unused, int kind, Object viewState) {
        this.kind = kind;
        this.primary = modifier;
        this.secondary = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object val, Object val2) {
        switch (this.kind) {
            case 0:
                Composer resolvedComposer = (Composer) val;
                ((Integer) val2).intValue();
                SwiftlyShareSheetKt.SwiftlyShareSheet((SwiftlyShareSheetViewState) this.primary, (Context) this.secondary, resolvedComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer resolvedComposer2 = (Composer) val;
                ((Integer) val2).intValue();
                SwiftlyDateInputKt.SwiftlyDateInput((Modifier) this.primary, (SwiftlyDateInputViewState) this.secondary, resolvedComposer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
