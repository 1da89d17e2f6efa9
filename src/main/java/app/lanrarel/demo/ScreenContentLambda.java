/*
 * Restart function for two composables that share one class. The stored variant decides whether
 * the held object is passed as the component library home view model or as a zoomable image view
 * state, along with the composer and a changed word of 1 run through updateChangedFlags.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage.SwiftlyZoomableImageKt;
import com.caltano.platform.compose.lanrarel.ui.LanraRelHomeScreenKt;
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object target;

    public ScreenContentLambda(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects the home screen and every other value selects the zoomable image. The
        // target therefore has to match the variant, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LanraRelHomeScreenKt.LanraRelHomeScreen((ComponentLibraryHomeViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SwiftlyZoomableImageKt.SwiftlyZoomableImage((SwiftlyZoomableImageViewState) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
