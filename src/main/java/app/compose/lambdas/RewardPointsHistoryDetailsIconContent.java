/*
 * Binds a SemanticIcon and a boolean for later Compose rendering. Invoke passes both stored masks,
 * changedFlags and then defaultFlags, along with the Composer, the icon and the flag to
 * RewardPointsHistoryDetailsScreenKt.i, and returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsIconContent implements Function2 {
    public final boolean flag;
    public final SemanticIcon icon;

    public RewardPointsHistoryDetailsIconContent(SemanticIcon semanticIcon, boolean flag, int changedFlags, int defaultFlags) {
        this.icon = semanticIcon;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final int changedFlags;
    /**
     * The second stored mask, forwarded right after changedFlags and never altered.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.i(this.changedFlags, this.defaultFlags, composer, this.icon, this.flag);
    }
}
