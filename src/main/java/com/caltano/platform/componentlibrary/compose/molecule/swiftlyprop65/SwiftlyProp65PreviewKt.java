/*
 * Wraps a preview of the fake Prop65 view state in a restart group, then hands the closed group's
 * scope an object made from changed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.loyalty.di.CouponsMultiplexerAndPreview;

public abstract class SwiftlyProp65PreviewKt {
    public static final void SwiftlyProp65Preview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // startRestartGroup and endRestartGroup must run as a pair on every path, and the if/else
        // below keeps that by never returning early.
        composerImpl.startRestartGroup(-653830734);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // The child call receives this composer, so its groups nest inside this one.
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeProp65ViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new CouponsMultiplexerAndPreview(changed);
        }
    }
}
