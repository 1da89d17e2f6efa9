/*
 * Shows the fake decorator view state through FakeViewStatePreview, wrapped in a restart group
 * whose start and end calls stay paired on both branches.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.lanrarel.demo.BannerDecoratorSampleContent;

public abstract class SwiftlyDecoratorPreviewKt {
    public static final void SwiftlyDecoratorPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer is this group's key, and endRestartGroup below closes the same group whether
        // the body ran or was skipped.
        composerImpl.startRestartGroup(-1391479081);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeDecoratorViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means no restart scope was recorded, so nothing is attached.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new BannerDecoratorSampleContent(changed, 1);
        }
    }
}
