/*
 * Holds three MutableState values and the stored flags so the link content can be recomposed with
 * only a Composer. invoke hands the raw changed value, the Composer and the three states, in
 * constructor order, to recomposeLinkContent and returns its result. The second invoke argument is
 * unused.
 */
package tordatec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.valtaria.compose.SwiftlyValtaRiaScreenKt;

import kotlin.jvm.functions.Function2;

public final class TordaTecScreenLambda implements Function2 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final int changed;

    public TordaTecScreenLambda(MutableState firstState, MutableState secondState, MutableState thirdState, int changed) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyValtaRiaScreenKt.recomposeLinkContent(changed, composer, firstState, secondState, this.thirdState);
    }
}
