/*
 * A composable two-argument lambda, called with a Composer and change flags, that either runs an
 * infinite transition (kind 0) or draws a row's toggle (kind 1). Which constructor is used fixes
 * the kind, so the InfiniteTransition constructor ignores its int argument. Kind 1 uses the low
 * flag bits so the composer can skip the toggle when nothing has changed. A skip must be paired
 * with skipToGroupEnd so the composer's position stays in step with the composition.
 */
package animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.toggle.SwiftlyToggleKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionOrToggleLambda implements Function2 {
    public final int kind;
    public final Object target;

    public TransitionOrToggleLambda(InfiniteTransition infiniteTransition, int i) {
        this.kind = 0;
        this.target = infiniteTransition;
    }

    public TransitionOrToggleLambda(SwiftlyRowViewState.WithToggle withToggle) {
        this.kind = 1;
        this.target = withToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ((InfiniteTransition) target).run$animation_core(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer rowComposer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) rowComposer;
                // Both arguments come from the flags, e.g. flags 2 give (false, 0) and flags 3
                // give (true, 1); when shouldExecute returns false the toggle is skipped.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The toggle's modifier, which this lambda did not capture, is the default one.
                    SwiftlyToggleKt.SwiftlyToggle(((SwiftlyRowViewState.WithToggle) target).getToggleState(), Modifier.Companion, composerImpl, 0, 0);
                } else {
                    // When skipped, the toggle's earlier output is kept, and the composer is moved
                    // past the group the toggle would have filled.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
