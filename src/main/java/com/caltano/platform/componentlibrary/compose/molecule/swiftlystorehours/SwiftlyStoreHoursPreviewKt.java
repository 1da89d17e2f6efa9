/*
 * Draws the store hours preview from a new fake view state inside a restart group keyed by the
 * constant below, then stores an object built from changed on the scope when one is returned.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.login.FirebaseMagicLinkLoginBlock;

public abstract class SwiftlyStoreHoursPreviewKt {
    public static final void SwiftlyStoreHoursPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key stays the same across runs so the composer can match this group, and
        // endRestartGroup closes it on either branch.
        composerImpl.startRestartGroup(67683654);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeStoreHoursViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new FirebaseMagicLinkLoginBlock(changed);
        }
    }
}
