/*
 * Previews the fake row view state, executing it only when shouldExecute returns true and ending
 * the group on either branch.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.airship.lambdas.RowPreviewComposable;

public abstract class SwiftlyRowPreviewKt {
    public static final void SwiftlyRowPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1092788886);
        // changed & 1 keeps just the lowest bit, so changed 3 passes flags 1 and changed 2 passes
        // flags 0.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeRowViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new RowPreviewComposable(changed);
        }
    }
}
