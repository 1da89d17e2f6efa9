/*
 * Renders a preview of the fake alert view state inside one Compose restart group, lets the
 * composer skip that work when it can, and then registers an object on the closed group's scope.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.alert.AlertPreviewComposable;

public abstract class SwiftlyAlertPreviewKt {
    public static final void SwiftlyAlertPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1420138630);
        // With changed 0, this passes false and flags 0, so a skipping composer can take the
        // skipToGroupEnd branch. Any nonzero changed reports changed parameters instead.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeAlertViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new AlertPreviewComposable();
        }
    }
}
