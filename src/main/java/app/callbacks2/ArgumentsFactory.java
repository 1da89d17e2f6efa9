/*
 * Supplies one of three lazily created values, chosen by the integer given to the constructor.
 * Each invoke() call delegates to the matching createLazyValue().
 */
package app.callbacks2;

import com.caltano.platform.presentation.ads.AdsArguments;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetArguments;

import kotlin.jvm.functions.Function0;

public final class ArgumentsFactory implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public ArgumentsFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AdsArguments.createLazyValue();
            case 1:
                return RebatesWidgetArguments.All.createLazyValue();
            // Any selector other than 0 or 1, negatives included, falls through to the
            // numeric-error value.
            default:
                return SwiftlyTextInputViewState.NumericError.createLazyValue();
        }
    }
}
