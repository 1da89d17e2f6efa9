/*
 * Binds a modifier and a RewardDetailsContentSection so they can be drawn later as a Compose
 * content function. Each invoke sends the stored changedFlags, the Composer, the modifier and the
 * section to RewardDetailsScreenKt.d and returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsContentSection;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsContentSectionContent implements Function2 {
    public final Modifier modifier;
    public final RewardDetailsContentSection section;
    public final int changedFlags;

    public RewardDetailsContentSectionContent(Modifier modifier, RewardDetailsContentSection rewardDetailsContentSection, int changedFlags) {
        this.modifier = modifier;
        this.section = rewardDetailsContentSection;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's mask was only type-checked above; the stored changedFlags is forwarded
        // instead.
        return RewardDetailsScreenKt.d(this.changedFlags, composer, this.modifier, this.section);
    }
}
