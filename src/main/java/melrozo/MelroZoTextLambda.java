/*
 * Lets the text part be recomposed with only a Composer. invoke hands the stored flags, the
 * Composer, the modifier and the text view state to recomposeText and returns that call's result
 * instead of Unit.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class MelroZoTextLambda implements Function2 {
    public final SwiftlyTextViewState textViewState;
    public final Modifier modifier;
    /**
     * Passed unchanged to recomposeText as its first argument; this class never adjusts it.
     */
    public final int changed;

    public MelroZoTextLambda(SwiftlyTextViewState textViewState, Modifier modifier, int changed) {
        this.textViewState = textViewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyMelroZoKt.recomposeText(this.changed, composer, modifier, textViewState);
    }
}
