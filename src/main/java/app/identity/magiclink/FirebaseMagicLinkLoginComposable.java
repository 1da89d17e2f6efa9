/*
 * Adapts the magic-link login screen to a Function2 lambda, so the Compose runtime can call it
 * again with a Composer when the scope recomposes. Each invoke renders
 * FirebaseMagicLinkLoginScreen with the captured view state and action callback, and returns Unit.
 */
package app.identity.magiclink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.firebasemagiclink.FirebaseMagicLinkLoginScreenKt;
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirebaseMagicLinkLoginComposable implements Function2 {
    public final FirebaseMagicLinkLoginViewState state;
    public final Function1 onAction;

    /**
     * The changed argument is accepted but not kept; invoke computes its own flags instead.
     */
    public FirebaseMagicLinkLoginComposable(
        FirebaseMagicLinkLoginViewState state,
        Function1 onAction,
        int changed
    ) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fixed value 1 goes through updateChangedFlags, and the result is what the screen
        // receives as its $changed bitmask, whatever the caller passed as changed.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FirebaseMagicLinkLoginScreenKt.FirebaseMagicLinkLoginScreen(
            state,
            onAction,
            (Composer) composer,
            $changed
        );
        return Unit.INSTANCE;
    }
}
