/*
 * Supplies a value chosen by kind on each invoke: kind 0 yields null, kind 1 a first child
 * serializer built by SwiftlyRowViewState.TintedTexts, and any other kind a ClipSource serializer.
 */
package app.ui.presets;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.caltano.platform.swiftlyservice.loyalty.model.ClipSource;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class CompositionDefaultsSupplier implements Function0 {
    public final int kind;

    public CompositionDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.LocalCompositionErrorContext;
                    return null;
                }
            case 1:
                return SwiftlyRowViewState.TintedTexts.createFirstChildSerializer();
            // Any kind other than 0 or 1, including negative numbers, falls through to this
            // branch, so an out-of-range kind still returns a serializer rather than failing.
            default:
                return ClipSource.createSerializer();
        }
    }
}
