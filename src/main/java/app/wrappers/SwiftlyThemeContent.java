/*
 * Wraps a composable lambda together with a color set and an Android Context. When invoked with a
 * Composer and an Integer, it renders the content inside SwiftlyTheme and returns Unit.
 */
package app.wrappers;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyThemeContent implements Function2 {
    public final ComposeSwiftlyColor colors;
    public final Context context;
    public final ComposableLambdaImpl content;

    public SwiftlyThemeContent(ComposeSwiftlyColor colors, Context context, ComposableLambdaImpl content, int changed) {
        this.colors = colors;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags are rebuilt from updateChangedFlags(385) on every call rather than taken from
        // p2. The colors, the context and the content go in the constructor's order, followed by
        // the composer.
        SwiftlyThemeKt.SwiftlyTheme(this.colors, this.context, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
