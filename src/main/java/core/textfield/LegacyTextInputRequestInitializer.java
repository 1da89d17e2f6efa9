/*
 * Builds a callback that copies a captured text value, IME options, edit processor and callback
 * onto a LegacyTextInputMethodRequest when it is invoked. The three further request fields come
 * from the adapter's modifier node. They are read when the callback runs, not when it is built, so
 * they follow whatever node the adapter holds at that moment.
 */
package core.textfield;

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.textfield.TextEditProcessor;

public final class LegacyTextInputRequestInitializer implements Function1 {
    public final TextFieldValue value;
    public final AndroidLegacyPlatformTextInputServiceAdapter inputService;
    public final ImeOptions imeOptions;
    public final TextEditProcessor editProcessor;
    public final Function1 callback;

    public LegacyTextInputRequestInitializer(TextFieldValue value, AndroidLegacyPlatformTextInputServiceAdapter inputService, ImeOptions imeOptions, TextEditProcessor editProcessor, Function1 callback) {
        this.value = value;
        this.inputService = inputService;
        this.imeOptions = imeOptions;
        this.editProcessor = editProcessor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object requestObject) {
        // An argument that is not a LegacyTextInputMethodRequest throws ClassCastException here; a
        // null argument passes the cast and then throws NullPointerException at the first field
        // write.
        LegacyTextInputMethodRequest request = (LegacyTextInputMethodRequest)requestObject;
        // inputService.a may be null; in that case each of the request fields e, f and g is set to
        // null instead of throwing.
        LegacyAdaptingPlatformTextInputModifierNode modifierNode = this.inputService.a;
        request.h = this.value;
        request.i = this.imeOptions;
        request.c = this.editProcessor;
        request.d = this.callback;
        request.e = modifierNode != null ? modifierNode.u : null;
        request.f = modifierNode != null ? modifierNode.v : null;
        // Reads the composition local CompositionLocalsKt.s at modifierNode and casts the result
        // to ViewConfiguration; any other value type would throw ClassCastException.
        request.g = modifierNode != null ? (ViewConfiguration)CompositionLocalConsumerModifierNodeKt.currentValueOf(modifierNode, CompositionLocalsKt.s) : null;
        return Unit.INSTANCE;
    }
}
