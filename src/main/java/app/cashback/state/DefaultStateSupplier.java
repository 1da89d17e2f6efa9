/*
 * Returns one of four fixed values, chosen by the kind given at construction: the launch-source
 * createSerializer result, the string "Clearing message", the multi-line large label's first-field
 * serializer result, or the available reward card's createSerializer result.
 */
package app.cashback.state;

import com.caltano.platform.ui.cashback.balance.LaunchSource;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class DefaultStateSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public DefaultStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LaunchSource.createSerializer();
            case 1:
                return "Clearing message";
            case 2:
                return SwiftlyRowViewState.MultiLineLargeLabel.createFirstFieldSerializer();
            // Kinds 0 to 2 are matched exactly; any other int, such as 7 or -1, yields the
            // available reward card result.
            default:
                return SwiftlyRewardCardViewState.Content.Available.createSerializer();
        }
    }
}
