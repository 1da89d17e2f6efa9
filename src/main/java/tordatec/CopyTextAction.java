/*
 * Puts a fixed string, captured at construction, on the clipboard as an AnnotatedString without
 * styles, then returns Unit. Unlike CopyStateTextAction, the copied text is the same on every
 * call. The clipboard manager must be an AndroidClipboardManager, or invoke throws
 * ClassCastException.
 */
package tordatec;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyTextAction implements Function0 {
    public final ClipboardManager clipboardManager;
    public final String content;

    public CopyTextAction(ClipboardManager clipboardManager, String content) {
        this.clipboardManager = clipboardManager;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        AnnotatedString string = new AnnotatedString(content, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ((AndroidClipboardManager) clipboardManager).setText(string);
        return Unit.INSTANCE;
    }
}
