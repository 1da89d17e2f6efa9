/*
 * Composable body that draws the background preview when the composer lets it run, and otherwise
 * jumps to the end of its group so the composer's position stays in step.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.SwiftlyBackgroundModifierKt;

public final class BackgroundPreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changed = 2 the low two bits equal 2, so skipping is allowed; with 0, 1 or 3 they
        // differ from 2 and the body runs.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwiftlyBackgroundModifierKt.SwiftlyBackgroundPreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
