/*
 * No-argument function switching on caseIndex: case 0 writes the no-icon modal dialog type into
 * the state and returns Unit, while any other index reads the state's Offset and returns it boxed.
 */
package app.lanrarel.demo;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogTypeOrOffsetProvider implements Function0 {
    public final int caseIndex;
    /**
     * For case 0 this must be a MutableState; for the other cases it must be a State holding an
     * Offset, or the casts in invoke throw.
     */
    public final State state;

    public DialogTypeOrOffsetProvider(State state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((MutableState) this.state).setValue(SampleDialogType.ModalNoIcon);
                return Unit.INSTANCE;
            default:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.UnspecifiedAnimationVector2D;
                // Boxing the packed long gives back an Offset object, since invoke has to return
                // Object.
                return Offset.box_impl(((Offset) this.state.getValue()).packedValue);
        }
    }
}
