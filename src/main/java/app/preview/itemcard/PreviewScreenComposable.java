/*
 * Chooses one of two preview screens by a stored kind and draws it with the Composer handed to
 * invoke; the constructor's first argument is not kept.
 */
package app.preview.itemcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.view.WindowCompat;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewScreenComposable implements Function2 {
    public final int kind;

    public PreviewScreenComposable(int changed, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // Kind 0 selects SwiftlyItemCardPreview; every other value, negative ones included, falls
        // to the default and draws SwiftlyEmptyStateSampleScreen, each getting
        // updateChangedFlags(1) as its mask.
        switch (this.kind) {
            case 0:
                SwiftlyItemCardPreviewKt.SwiftlyItemCardPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            default:
                WindowCompat.SwiftlyEmptyStateSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
