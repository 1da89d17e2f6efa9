/*
 * Wraps a CommonDisplayError as a Compose content function that forwards the stored changedFlags,
 * the Composer and the error to RewardDetailsScreenKt.e on invoke and returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsErrorContent implements Function2 {
    public final CommonDisplayError error;

    public RewardDetailsErrorContent(CommonDisplayError commonDisplayError, int changedFlags) {
        this.error = commonDisplayError;
        this.changedFlags = changedFlags;
    }

    /**
     * Set in the constructor above and never changed; it takes the place of the mask the caller
     * passes to invoke.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardDetailsScreenKt.e(this.changedFlags, composer, this.error);
    }
}
