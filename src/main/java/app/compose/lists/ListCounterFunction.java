/*
 * Chooses its behaviour from the mode fixed at construction. Mode 0 is a fold step that adds 1 to
 * an Integer count for each coroutine context element. Any other mode is a composable body that
 * emits a LazyColumn filling its parent. Its item-content lambda is kept in the composer's
 * remembered slot, so it is created once and reused when the body runs again.
 */
package app.compose.lists;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment$Companion;

import animation.ComposeSampleItemsFunction;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Either counts coroutine context elements or composes a full-size lazy column.
 */
public final class ListCounterFunction implements Function2 {
    public final int mode;

    public ListCounterFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (mode == 0) {
            // Each element adds 1 whatever its key, so folding a context of three elements from 0
            // yields 3.
            int count = (int) p1;
            CoroutineContext.Element element = (CoroutineContext.Element) p2;
            return Integer.valueOf(count + 1);
        }

        int changed = (int) p2;
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first argument is true unless the low two bits of changed equal 2, and the second is
        // bit 0 of changed. When shouldExecute returns false the group is skipped below.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            FillElement modifier = SizeKt.c;
            Object itemsContent = composerImpl.rememberedValue();
            // When the remembered value is Composer$Companion.a, a new
            // ComposeSampleItemsFunction(1) is created and stored, so later passes reuse the
            // stored instance.
            if (itemsContent == Composer$Companion.a) {
                itemsContent = new ComposeSampleItemsFunction(1);
                composerImpl.updateRememberedValue(itemsContent);
            }
            // The modifier comes from SizeKt.c, and the two trailing integers are passed to
            // LazyColumn as its changed and default masks.
            LazyDslKt.LazyColumn(modifier, null, null, null, Alignment$Companion.n, null, false, null, (Function1) itemsContent, composerImpl, 805502982, 478);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
