/*
 * Holds a modifier, a headline state, a list and a text state and exposes them as a two-argument
 * Compose content function. Invoke checks that the caller's mask is an Integer, then hands the
 * stored changedFlags, the Composer and the captured values to RewardDetailsScreenKt.a and returns
 * its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsSectionListContent implements Function2 {
    public final Modifier modifier;
    public final SwiftlyHeadlineViewState headlineState;
    public final List items;
    public final SwiftlyTextViewState textState;
    /**
     * Fixed at construction; every invoke forwards this value rather than the caller's mask.
     */
    public final int changedFlags;

    public RewardDetailsSectionListContent(Modifier modifier, SwiftlyHeadlineViewState swiftlyHeadlineViewState, List list, SwiftlyTextViewState swiftlyTextViewState, int changedFlags) {
        this.modifier = modifier;
        this.headlineState = swiftlyHeadlineViewState;
        this.items = list;
        this.textState = swiftlyTextViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The text state comes before the list in this call.
        return RewardDetailsScreenKt.a(this.changedFlags, composer, this.modifier, this.headlineState, this.textState, this.items);
    }
}
