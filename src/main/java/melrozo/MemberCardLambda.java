/*
 * Lets the member card part be recomposed with only a Composer. invoke hands the raw stored flags,
 * the Composer, the modifier and the member card view state to recomposeMemberCard and returns
 * whatever that call returns. The second invoke argument is never read.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState;

import kotlin.jvm.functions.Function2;

public final class MemberCardLambda implements Function2 {
    public final SwiftlyMemberCardViewState memberCardViewState;
    public final Modifier modifier;
    public final int changed;

    public MemberCardLambda(SwiftlyMemberCardViewState memberCardViewState, Modifier modifier, int changed) {
        this.memberCardViewState = memberCardViewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        return SwiftlyMelroZoKt.recomposeMemberCard(this.changed, composer, modifier, memberCardViewState);
    }
}
