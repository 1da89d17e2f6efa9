/*
 * Composable body that shows a lazy column whose content is a remembered LazyColumnSampleItems
 * instance, with SizeKt.c passed in the modifier position. When the changed flags permit, it skips
 * to the end of its group instead.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnSampleContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int changed = (Integer) i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The list content is remembered so it is created only once per composition
            Object content = composerImpl.rememberedValue();
            // An identity check against the Empty sentinel tells a first composition from a later
            // one. Only on the first pass is a new items object created and written back.
            if (content == Composer.Companion.getEmpty()) {
                content = new LazyColumnSampleItems();
                composerImpl.updateRememberedValue(content);
            }
            // The stored object is cast to Function1 and passed as the lazy list content argument.
            LazyDslKt.LazyColumn(SizeKt.c, null, null, null, null, null, false, null, (Function1) content, composerImpl, 0x30000006, 0x1fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
