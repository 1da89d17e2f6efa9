/*
 * Adapts ProcessTextApi23Impl.b to a five-argument Kotlin function by casting each untyped
 * argument in order: Context, ResolveInfo, Boolean (unboxed), CharSequence and TextRange.
 */
package app.ui.textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;

public final class ProcessTextInvoker implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return ProcessTextApi23Impl.b((Context) obj, (ResolveInfo) obj2, ((Boolean) obj3).booleanValue(), (CharSequence) obj4, (TextRange) obj5);
    }
}
