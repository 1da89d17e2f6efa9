/*
 * Holds a modifier, a headline state, a list and a text state, and replays them as a two-argument
 * Compose content function. Each invoke checks the type of the caller's mask, then passes the
 * stored changedFlags, the Composer and the captured values to RewardDetailsScreenKt.f and returns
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

public final class RewardDetailsBodyContent implements Function2 {
    public final Modifier modifier;
    public final SwiftlyHeadlineViewState headlineState;
    public final List items;
    public final SwiftlyTextViewState textState;
    public final int changedFlags;

    public RewardDetailsBodyContent(Modifier modifier, SwiftlyHeadlineViewState swiftlyHeadlineViewState, List list, SwiftlyTextViewState swiftlyTextViewState, int changedFlags) {
        this.modifier = modifier;
        this.headlineState = swiftlyHeadlineViewState;
        this.items = list;
        this.textState = swiftlyTextViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The next line only casts the mask to Integer, which throws on null or on any other type;
        // the mask's value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The text state goes before the list here, unlike the field order.
        return RewardDetailsScreenKt.f(this.changedFlags, composer, this.modifier, this.headlineState, this.textState, this.items);
    }
}
