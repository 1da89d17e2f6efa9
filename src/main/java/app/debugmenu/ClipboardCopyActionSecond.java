/*
 * Places the text given at construction on the system clipboard each time it is invoked as a
 * Kotlin no-argument function, then returns Unit.
 */
package app.debugmenu;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyActionSecond implements Function0 {
    public final ClipboardManager clipboardManager;
    public final String text;

    public ClipboardCopyActionSecond(ClipboardManager clipboardManager, String text) {
        this.clipboardManager = clipboardManager;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Wrapping the text with empty style lists yields an unformatted AnnotatedString; a
        // clipboard manager that is not an AndroidClipboardManager fails the cast on the next line
        // with a ClassCastException.
        AnnotatedString annotatedString = new AnnotatedString(this.text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ((AndroidClipboardManager) this.clipboardManager).setText(annotatedString);
        return Unit.INSTANCE;
    }
}
