package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetSlot implements Function2 {
    /**
     * May be null; the body checks for that before invoking it.
     */
    public final Function3 content;
    public final SwiftlyBottomSheetViewState state;

    public BottomSheetSlot(Function3 content, SwiftlyBottomSheetViewState state) {
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Example: changed 2 gives (2 & 3) == 2 with force bit 0, so the body may be skipped;
        // changed 1 gives 1 != 2 with force 1, so it runs.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless recomposition may be skipped
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            Function3 content = this.content;
            if (content == null) {
                // This branch uses a key of its own, so switching between null and non-null
                // content replaces the group instead of reusing its slots.
                composerImpl.startReplaceGroup(-457640760);
            } else {
                composerImpl.startReplaceGroup(-1954425255);
                content.invoke(this.state.getId(), composerImpl, 0);
            }
            // Closes whichever group the branch opened; each branch opens exactly one, which keeps
            // the groups balanced.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
