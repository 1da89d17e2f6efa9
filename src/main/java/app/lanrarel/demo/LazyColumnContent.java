/*
 * Composable content that shows a full-width lazy column whose items are separated by the
 * library's item spacing. Its item builder is remembered once and passed to the column as its
 * content, so each recomposition hands LazyColumn the same builder instance.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpacedAligned;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;

import lists.LazyColumnItems;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the low two flag bits equal 2 and the composer may skip; in that
        // case the previous output is kept.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Fraction 1.0 makes the column take the whole available width.
            Modifier modifier = SizeKt.fillMaxWidth(SizeKt.c, 1.0f);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The item spacing is placed only between neighbouring items, not before the first
            // item or after the last.
            Arrangement$SpacedAligned spacedAligned = Arrangement.spacedBy_0680j_4(SwiftlySpacing.itemSpacing);
            Object rememberedValue = composerImpl.rememberedValue();
            // First composition finds the Empty marker and stores a new builder; later
            // recompositions reuse that instance, so LazyColumn keeps receiving the same content
            // function.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LazyColumnItems(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LazyDslKt.LazyColumn(modifier, null, null, spacedAligned, Alignment$Companion.n, null, false, null, (Function1) rememberedValue, composerImpl, 805502982, 462);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
