/*
 * Turns a loaded card's click into a no-argument function that calls the card's own action with
 * that card's id.
 */
package priberen;

import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadedCardActionClick implements Function0 {
    public final SwiftlyPribeRenViewState.Loaded loaded;

    public LoadedCardActionClick(SwiftlyPribeRenViewState.Loaded loaded) {
        this.loaded = loaded;
    }

    @Override
    public final Object invoke() {
        // Both the action and the id are read from the same Loaded instance when the click fires.
        loaded.getCardAction().invoke(loaded.getId());
        return Unit.INSTANCE;
    }
}
