/*
 * Copies the current text of a Compose state to the clipboard on each invoke. The value is read at
 * call time, not at construction, so the text held at that moment is what gets copied. It is
 * wrapped in an AnnotatedString with empty span and paragraph style lists, and the manager must be
 * an AndroidClipboardManager.
 */
package tordatec;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyStateTextAction implements Function0 {
    public final ClipboardManager clipboardManager;
    public final MutableState valueState;

    public CopyStateTextAction(ClipboardManager clipboardManager, MutableState valueState) {
        this.clipboardManager = clipboardManager;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        AnnotatedString string = new AnnotatedString((String) valueState.getValue(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ((AndroidClipboardManager) clipboardManager).setText(string);
        return Unit.INSTANCE;
    }
}
