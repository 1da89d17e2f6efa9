/*
 * A no-argument function whose behavior is fixed by kind at construction. Kind 0 clears flag f on
 * a captured animation state and returns Unit. Any other kind builds a message from the size of a
 * captured list.
 */
package animation;

import androidx.compose.animation.core.AnimationState;

import app.logging.CountMessageFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOrDescribeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ResetOrDescribeLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnimationState animationState = (AnimationState) this.target;
                animationState.f = false;
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects target to be a List; a different type fails with
                // ClassCastException only when invoked, not at construction.
                return CountMessageFormatter.format(((List) this.target).size(), "Deleting  ", " messages");
        }
    }
}
