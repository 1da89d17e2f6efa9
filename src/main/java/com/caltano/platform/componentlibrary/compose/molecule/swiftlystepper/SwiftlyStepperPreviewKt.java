/*
 * Shows the fake stepper view state within a Compose restart group, skipping the body when allowed
 * and storing an object built from changed and 1 on the scope.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.lanrarel.demo.StepperPreviewContent;

public abstract class SwiftlyStepperPreviewKt {
    public static final void SwiftlyStepperPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(470104301);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // The preview helper gets a new fake state and this composer, with 0 as its changed
            // flags.
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeStepperViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new StepperPreviewContent(changed, 1);
        }
    }
}
