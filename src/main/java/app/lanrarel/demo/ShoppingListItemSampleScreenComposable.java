/*
 * Wraps the shopping list item sample screen as a Compose function of a Composer and an Integer,
 * always returning Unit.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyShoppingListItemSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShoppingListItemSampleScreenComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags built from 1 precede the composer. The incoming Integer is only cast, which
        // throws if it is null.
        SwiftlyShoppingListItemSampleScreenKt.SwiftlyShoppingListItemSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
