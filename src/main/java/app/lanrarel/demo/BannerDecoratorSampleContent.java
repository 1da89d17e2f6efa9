/*
 * Restart function shared by two sample screens. The stored variant picks which composable runs,
 * and each one gets the composer and a changed word of 1 passed through updateChangedFlags.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.graphics.TypefaceCompatUtil;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerDecoratorSampleContent implements Function2 {
    public final int variant;

    public BannerDecoratorSampleContent(int i, int i2) {
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Variant 0 runs the banner image sample screen. Any other value, including a negative
        // one, falls through to the decorator preview, so variants 1 and 7 give the same result.
        switch (this.variant) {
            case 0:
                TypefaceCompatUtil.SwiftlyBannerImageSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            default:
                SwiftlyDecoratorPreviewKt.SwiftlyDecoratorPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
