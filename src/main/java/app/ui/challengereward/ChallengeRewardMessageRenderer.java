/*
 * Re-runs the challenge reward message composable with the view state, modifier and flag values
 * captured at construction, so the Compose runtime can call it again as a restart lambda with a
 * new Composer.
 */
package app.ui.challengereward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessageKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeRewardMessageRenderer implements Function2 {
    public final SwiftlyChallengeRewardMessageViewState viewState;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public ChallengeRewardMessageRenderer(SwiftlyChallengeRewardMessageViewState viewState, Modifier modifier, int changed, int flags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object val, Object val2) {
        Composer resolvedComposer = (Composer) val;
        ((Integer) val2).intValue();
        // OR-ing 1 into the saved changed mask sets its lowest bit before updateChangedFlags
        // adjusts it, so the composable is asked to run again instead of skipping on unchanged
        // arguments.
        SwiftlyChallengeRewardMessageKt.SwiftlyChallengeRewardMessage(this.viewState, this.modifier, resolvedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
