/*
 * Recomposes the card's image slot by passing two stored ints, the composer, the image source and
 * a flag to a static helper, and returns its result unchanged.
 */
package priberen;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRenKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class ProductCardImageContent implements Function2 {
    public final SwiftlyImageSource imageSource;
    public final boolean flag;
    public final int primary;
    public final int secondary;

    public ProductCardImageContent(SwiftlyImageSource source, boolean flag, int primary, int secondary) {
        this.imageSource = source;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object childComposer, Object recompositionMode) {
        // Both ints are passed ahead of the composer, primary then secondary; since both are int,
        // swapping them here or in the constructor would still compile but send the wrong values.
        return SwiftlyPribeRenKt.recomposeImageContent(primary, secondary, (Composer) childComposer, imageSource, flag);
    }
}
