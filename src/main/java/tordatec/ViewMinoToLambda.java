/*
 * Re-runs recomposeMinoTo with the stored flags, the Composer and the text captured at
 * construction, and returns that call's result. Only the first invoke argument is used.
 */
package tordatec;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.valtaria.compose.SwiftlyViewMinoToScreenKt;

import kotlin.jvm.functions.Function2;

public final class ViewMinoToLambda implements Function2 {
    public final String text;
    public final int changed;

    public ViewMinoToLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyViewMinoToScreenKt.recomposeMinoTo(changed, composer, text);
    }
}
