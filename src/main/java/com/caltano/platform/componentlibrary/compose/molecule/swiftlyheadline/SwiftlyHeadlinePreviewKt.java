/*
 * Previews the fake headline view state, running the body only when shouldExecute approves and
 * otherwise skipping to the group's end.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.di.loyalty.DealRoutesDefinition;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyHeadlinePreviewKt {
    public static final void SwiftlyHeadlinePreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1212363584);
        // For example, changed 1 yields true and flags 1, so the body can run, while changed 0
        // yields false and flags 0.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeHeadlineViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // A null scope leaves nothing to attach.
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new DealRoutesDefinition(changed);
        }
    }
}
