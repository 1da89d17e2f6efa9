/*
 * Replays the SwiftlyGaldeVan composable with the view state, modifier and default mask kept at
 * construction. The composer comes from the first argument, and the integer second argument is
 * cast and ignored.
 */
package app.galdevan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyGaldeVanKt;
import com.caltano.platform.ui.componentCore.SwiftlyGaldeVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GaldeVanContent implements Function2 {
    public final int $$default;
    public final Modifier $modifier;
    public final SwiftlyGaldeVanViewState $state;

    public GaldeVanContent(SwiftlyGaldeVanViewState swiftlyGaldeVanViewState, Modifier modifier, int i, int i2) {
        this.$state = swiftlyGaldeVanViewState;
        this.$modifier = modifier;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed word is built from the constant 1 alone, so the callee sees only bit 0
        // whatever flags the original caller had. The default mask is forwarded as stored.
        SwiftlyGaldeVanKt.SwiftlyGaldeVan(this.$state, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
