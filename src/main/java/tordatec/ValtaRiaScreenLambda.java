/*
 * Keeps the three MutableState values for the tool content, plus its stored flags, so
 * recomposeToolContent can be run again with a Composer alone. The states are passed in
 * constructor order after the raw changed value and the Composer. The result of
 * recomposeToolContent is returned instead of Unit, and the second invoke argument is never read.
 */
package tordatec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.feature.valtaria.compose.SwiftlyValtaRiaScreenKt;

import kotlin.jvm.functions.Function2;

public final class ValtaRiaScreenLambda implements Function2 {
    public final MutableState copyBtnVisibility;
    public final MutableState infoDialogState;
    public final MutableState customizeDialogState;
    public final int changed;

    public ValtaRiaScreenLambda(MutableState copyBtnVisibility, MutableState infoDialogState, MutableState customizeDialogState, int changed) {
        this.copyBtnVisibility = copyBtnVisibility;
        this.infoDialogState = infoDialogState;
        this.customizeDialogState = customizeDialogState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyValtaRiaScreenKt.recomposeToolContent(changed, composer, copyBtnVisibility, infoDialogState, this.customizeDialogState);
    }
}
