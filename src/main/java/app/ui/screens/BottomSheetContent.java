/*
 * Slot body that renders optional bottom sheet content for one sheet state, passing that state's
 * id to the content lambda. When the content is null it emits an empty group. It follows Compose
 * skipping, so unchanged parameters jump straight to the group end.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent implements Function2 {
    public final Function3 content;
    public final SwiftlyBottomSheetViewState state;

    public BottomSheetContent(Function3 content, SwiftlyBottomSheetViewState state) {
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Example: changed 2 gives (2 & 3) == 2, so no parameter change and force bit 0, which
        // lets shouldExecute skip; changed 3 or 0 makes the body run.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless recomposition may be skipped
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            Function3 content = this.content;
            if (content == null) {
                // The empty and filled branches use different keys, so their slots stay apart when
                // content switches between null and non-null.
                composerImpl.startReplaceGroup(-740932663);
            } else {
                composerImpl.startReplaceGroup(1777214264);
                content.invoke(this.state.getId(), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
