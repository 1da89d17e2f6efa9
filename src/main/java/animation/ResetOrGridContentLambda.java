/*
 * A no-argument function chosen by kind. Kind 0 treats the captured state as an AnimationState,
 * clears its flag f and returns Unit. Any other kind wraps the function held in the captured
 * MutableState in a new lazy-grid interval content.
 */
package animation;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetOrGridContentLambda implements Function0 {
    public final int kind;
    public final State state;

    public ResetOrGridContentLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnimationState animationState = (AnimationState) this.state;
                animationState.f = false;
                return Unit.INSTANCE;
            default:
                // The state's value is read at invoke time, so each call wraps whatever function
                // the state holds at that moment, and that value must be a Function1.
                return new LazyGridIntervalContent((Function1) ((MutableState) this.state).getValue());
        }
    }
}
