/*
 * Draws the directions-button preview from a freshly built fake view state, and lets the composer
 * skip the work when changed and its skipping state permit.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.bannerlist.koin.KoinViewModelFactoryFunction;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyDirectionsButtonPreviewKt {
    public static final void SwiftlyDirectionsButtonPreview(int changed, Composer composer) {
        // The cast throws ClassCastException if the composer passed in is not a ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(191483662);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // A new fake state is built on each run of the body, so nothing is kept between runs.
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeDirectionsButtonViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new KoinViewModelFactoryFunction(changed);
        }
    }
}
