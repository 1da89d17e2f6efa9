/*
 * Composable body that shows a lazy column stretched to full width. Its item content is a
 * FullWidthLazyColumnItems instance held in the composer's slot table across recompositions. When
 * the changed flags allow skipping, it jumps to the end of its group instead.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullWidthLazyColumnContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int changed = (Integer) i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A fraction of 1.0f takes the whole of the incoming maximum width.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The list content is remembered so it is created only once per composition
            Object content = composerImpl.rememberedValue();
            // The first pass reads the Empty sentinel, so it builds the item function and stores
            // it. Later passes get the stored object back, so LazyColumn receives the same
            // instance each time.
            if (content == Composer.Companion.getEmpty()) {
                content = new FullWidthLazyColumnItems();
                composerImpl.updateRememberedValue(content);
            }
            // The remembered object is cast to Function1 at this point, so whatever was stored in
            // that slot must be a one-argument function.
            LazyDslKt.LazyColumn(modifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 0x30000006, 0x1fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
