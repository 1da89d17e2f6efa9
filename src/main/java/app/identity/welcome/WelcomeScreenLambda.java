/*
 * Calls the WelcomeScreen composable again with a captured view state and change mask, taking the
 * Composer from its first argument and returning Unit.
 */
package app.identity.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreenKt;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenLambda implements Function2 {
    public final WelcomeViewState welcomeViewState;
    public final int changed;

    public WelcomeScreenLambda(WelcomeViewState welcomeViewState, int changed) {
        this.welcomeViewState = welcomeViewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets bit 0 of the change mask, which Compose reads as a forced call. A
        // captured 6 becomes 7 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WelcomeScreenKt.WelcomeScreen(this.welcomeViewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
