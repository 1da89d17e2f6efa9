/*
 * Composable body that shows a lazy column padded on every side by the shared content spacing. Its
 * items come from a SendingStateOrBadgeSampleFunction kept in the slot table. When the changed
 * flags allow it, the body skips to its group end instead.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.fennoria.SendingStateOrBadgeSampleFunction;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedLazyColumnContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // padding_3ABfNKs applies the single contentPadding value to all four sides of
            // SizeKt.c.
            Modifier modifier = PaddingKt.padding_3ABfNKs(SizeKt.c, SwiftlySpacing.contentPadding);
            // The list content is remembered so it is created only once per composition
            Object content = composerImpl.rememberedValue();
            if (content == Composer.Companion.getEmpty()) {
                // Built with argument 1 and written to the slot table, so later recompositions
                // read back the same instance instead of building a new one.
                content = new SendingStateOrBadgeSampleFunction(1);
                composerImpl.updateRememberedValue(content);
            }
            // The first flag word here is 0x30000000, not the 0x30000006 used by the other lazy
            // column screens; the 0x1fe mask is the same.
            LazyDslKt.LazyColumn(modifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 0x30000000, 0x1fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
