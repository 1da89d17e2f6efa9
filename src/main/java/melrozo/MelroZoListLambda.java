/*
 * Lets the list part be recomposed with only a Composer. Unlike the direct-call lambdas, it does
 * not adjust the flags itself: the raw stored changed value goes straight to recomposeList, and
 * that call's result, not Unit, is returned. The second invoke argument is unused.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MelroZoListLambda implements Function2 {
    public final List list;
    public final Modifier modifier;
    public final int changed;

    public MelroZoListLambda(List list, Modifier modifier, int changed) {
        this.list = list;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyMelroZoKt.recomposeList(this.changed, composer, modifier, list);
    }
}
