/*
 * Sets the captured MutableState to false on each invoke and returns Unit; repeated calls leave it
 * false.
 */
package tordatec;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flagState;

    public ResetFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
