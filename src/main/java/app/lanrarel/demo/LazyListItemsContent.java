/*
 * Composable content that shows a lazy column with every optional parameter left null or false;
 * only the item builder is supplied, and it is remembered so the same instance is reused.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListItemsContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two flag bits equal 2 and the composer can skip, skipToGroupEnd keeps the
        // last output instead.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot that is not filled yet, which happens here only on first
            // composition.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new LazyListItems(0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (Function1) rememberedValue, composerImpl, 805306368, 511);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
