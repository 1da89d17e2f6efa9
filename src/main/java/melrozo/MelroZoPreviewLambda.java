/*
 * Draws SwiftlyMelroZoPreview with no captured inputs, passing the flags from
 * updateChangedFlags(1) followed by the Composer; invoke always returns Unit.
 */
package melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MelroZoPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        SwiftlyMelroZoPreviewKt.SwiftlyMelroZoPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
