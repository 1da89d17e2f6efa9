/*
 * Each call writes the vertical icon modal dialog type into the held state and returns Unit, so
 * repeated calls leave the same value in place.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalWithIconVerticalSetter implements Function0 {
    public final MutableState state;

    public ModalWithIconVerticalSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(SampleDialogType.ModalWithIconVertical);
        return Unit.INSTANCE;
    }
}
