/*
 * Renders the fake view state for this selector preview inside a Compose restart group. Once the
 * group closes, it attaches an object built from changed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector;

import app.componentlibrary.HomeViewModelFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyPrireTixPreviewKt {
    public static final void SwiftlyPrireTixPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1944376871);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakePrireTixViewState(), composerImpl, 0);
        } else {
            // Skipping still has to move past the group's recorded contents so that the later
            // endRestartGroup call matches the start.
            composerImpl.skipToGroupEnd();
        }
        // This runs on both branches to close the group opened above.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new HomeViewModelFactory(changed);
        }
    }
}
