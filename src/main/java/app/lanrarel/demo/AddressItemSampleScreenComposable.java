/*
 * Wraps the address item sample screen as a Compose function that takes a Composer and an Integer
 * and always returns Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.content.res.TypedArrayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressItemSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. The screen gets
        // updateChangedFlags(1) first and the composer second.
        TypedArrayUtils.SwiftlyAddressItemSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
