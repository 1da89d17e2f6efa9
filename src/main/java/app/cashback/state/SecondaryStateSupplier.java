/*
 * Returns one of three fixed values, chosen by kind: the serializer result for the Other launch
 * source, the second-field serializer of the multi-line large label, or the error reward card's
 * createSerializer result.
 */
package app.cashback.state;

import com.caltano.platform.ui.cashback.balance.LaunchSource;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class SecondaryStateSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public SecondaryStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LaunchSource.Other.createSerializer();
            case 1:
                return SwiftlyRowViewState.MultiLineLargeLabel.createSecondFieldSerializer();
            // Every kind other than 0 or 1, negatives included, returns the error reward card
            // result.
            default:
                return SwiftlyRewardCardViewState.Content.Error.createSerializer();
        }
    }
}
