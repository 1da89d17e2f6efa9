/*
 * Shares one Function0 between two uses. target must be a MutableState that accepts a Boolean for
 * kind 0, and a String for every other kind. The state branch returns Unit, while the other branch
 * returns its text instead.
 */
package tordatec;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetOrLogAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagResetOrLogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 clears a boolean state; any other kind builds a log message.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // For example, target "abc" yields "Setting conversion metadata: abc".
                return "Setting conversion metadata: " + (String) target;
        }
    }
}
