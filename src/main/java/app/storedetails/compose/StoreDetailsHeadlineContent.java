/*
 * Acts as a composable lambda that recomposes the store-details headline from a captured simple
 * headline state, text state, modifier and change flags. When Compose calls it, it forwards the
 * caller's Composer along with these values and returns the helper's result, and the integer
 * argument is only type-checked.
 */
package app.storedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class StoreDetailsHeadlineContent implements Function2 {
    public final SwiftlyHeadlineViewState.Simple headline;
    public final SwiftlyTextViewState text;
    public final Modifier modifier;
    /**
     * Sent to the helper instead of the integer passed to invoke.
     */
    public final int changed;

    public StoreDetailsHeadlineContent(SwiftlyHeadlineViewState.Simple simple, SwiftlyTextViewState swiftlyTextViewState, Modifier modifier, int changed) {
        this.headline = simple;
        this.text = swiftlyTextViewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The helper takes the flags and Composer first, then the modifier, headline and text, in
        // an order that differs from the constructor's.
        return StoreDetailsScreenKt.recomposeStoreDetailsHeadline(this.changed, composer, modifier, this.headline, this.text);
    }
}
