/*
 * Puts five unrelated no-argument actions behind one kind switch over an untyped target. Kind 0
 * sends a refresh intent to a view model, kind 1 puts a sample share sheet image into mutable
 * state, kind 2 formats a conversion send ID log message, kind 3 clears a bare text input, and any
 * other kind opens an input connection for a text input request. Each kind needs the matching
 * target type, or the cast throws.
 */
package app.ui.screens;

import android.view.inputmethod.BaseInputConnection;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.framework.mvi.CommonIntent$OnRefresh;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MiscActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MviViewModelWrapper) target).onIntent(CommonIntent$OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(new SwiftlyShareSheetViewState.SharedImage(null, "Preview Title",
                        new SwiftlyImageSource.Remote("https://img.dev.content.example/images/preview/presized/ph_3x.png",
                        null, 0.0F, 6, null), null, null, 25, null));
                return Unit.INSTANCE;
            case 2:
                // Returns the text; nothing is logged in this branch.
                return LogMessageFormatter.format("Setting conversion send ID: ", (String) target);
            case 3:
                return SwiftlyTextInputViewState.Bare.clearText((SwiftlyTextInputViewState.Bare) target);
            default:
                LegacyTextInputMethodRequest legacyTextInputMethodRequest = (LegacyTextInputMethodRequest) target;
                // Passes false as fullEditor, so the connection acts as a basic input connection,
                // not a full editor.
                return new BaseInputConnection(legacyTextInputMethodRequest.a, false);
        }
    }
}
