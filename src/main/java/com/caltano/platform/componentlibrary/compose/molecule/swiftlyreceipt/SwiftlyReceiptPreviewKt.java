/*
 * Draws the receipt preview from a new fake view state under one restart group, and the body can
 * be skipped when the composer is skipping.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.receipt.ReceiptPreviewComposable;

/**
 * Declared abstract and holding only a static method, so callers use the preview without an
 * instance.
 */
public abstract class SwiftlyReceiptPreviewKt {
    public static final void SwiftlyReceiptPreview(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1954483124);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeReceiptViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Closing the group returns its restart scope or null, and the check below handles null
        // before touching the field.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Block used to re-run this preview on recomposition
            endRestartGroup.d = new ReceiptPreviewComposable(changed);
        }
    }
}
