/*
 * Renders the select-component preview from a fresh fake view state inside a restart group, then
 * attaches an object built from changed to the group's scope if one exists.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.products.ViewAllProductsViewModelFactory;

public abstract class SwiftlySelectPreviewKt {
    public static final void SwiftlySelectPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1346777496);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeSelectViewState(), composerImpl, 0);
        } else {
            // Without this call, the skipped body's slots would be left unconsumed and
            // endRestartGroup would not line up with the start.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new ViewAllProductsViewModelFactory(changed);
        }
    }
}
