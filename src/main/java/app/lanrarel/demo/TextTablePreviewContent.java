/*
 * Composable body that draws the text table preview when the changed flags require it, and
 * otherwise calls skipToGroupEnd so the composer moves past the group it would have written.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTablePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextTablePreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changed = 2, (2 & 3) equals 2, so the composer may skip; any value whose low two
        // bits are not 2 makes the preview run.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwiftlyTextTablePreviewKt.SwiftlyTextTablePreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
