/*
 * Composable body that draws the text input preview when the composer lets it run. Otherwise it
 * skips to the end of its group, which keeps the composer's position in step.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInputPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputPreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int changed = (Integer) i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For example, changed = 6 gives 6 & 3 = 2, so skipping is allowed, while changed = 1
        // gives 1, so the preview runs; bit 0 is passed on as the second argument.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwiftlyTextInputPreviewKt.SwiftlyTextInputPreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
