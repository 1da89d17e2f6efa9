/*
 * Runs a text-processing menu entry: given the open TextContextMenuSession, it hands the stored
 * context, resolved activity info, replace flag, text and selection range to
 * ProcessTextApi23Impl.b, then closes the session.
 */
package app.ui.textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextAction implements Function1 {
    public final Context context;
    public final ResolveInfo info;
    public final boolean replaceSelection;
    public final String processedText;
    /**
     * The selection range is kept in the packed long form of TextRange and boxed only when
     * invoke() runs.
     */
    public final long textRange;

    public ProcessTextAction(Context context2, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.context = context2;
        this.info = resolveInfo;
        this.replaceSelection = z;
        this.processedText = str;
        this.textRange = j;
    }

    @Override
    public final Object invoke(Object obj) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        TextRange range = TextRange.box_impl(this.textRange);
        ProcessTextApi23Impl.b(this.context, this.info, this.replaceSelection, this.processedText, range);
        // The session closes only after ProcessTextApi23Impl.b returns, so if that call throws,
        // the session stays open.
        textContextMenuSession.close();
        return Unit.INSTANCE;
    }
}
