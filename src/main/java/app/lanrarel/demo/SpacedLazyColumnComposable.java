/*
 * Renders a LazyColumn whose items are spaced by SwiftlySpacing.itemSpacing, and skips that work
 * when the flags and composer allow it. The item content lambda is kept in the composer's
 * remembered slot, so each recomposition reuses one instance instead of building a new one.
 */
package app.lanrarel.demo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpacedAligned;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;

import app.generated.util.WorkSpecQueryFunction;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpacedLazyColumnComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits count. For example, 6 & 3 is 2, which gives false, while low bits
        // of 0, 1 or 3 give true.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute also receives the lowest bit. When it returns false, the else branch skips
        // to the end of the group, which leaves the earlier output in place.
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            Arrangement$Start$1 start = Arrangement.Start;
            Arrangement$SpacedAligned spacing = Arrangement.spacedBy_0680j_4(SwiftlySpacing.itemSpacing);
            // The item content lambda is created once and remembered across recompositions
            Object rememberedValue = composerImpl.rememberedValue();
            // Composer$Companion.Empty marks a slot where nothing is stored yet. Only in that case
            // is a WorkSpecQueryFunction(2) built and saved.
            if (rememberedValue == Composer$Companion.Empty) {
                rememberedValue = new WorkSpecQueryFunction(2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Apart from spacing and the remembered lambda, each slot is null or false, and the
            // two trailing integers are passed as they are.
            LazyDslKt.LazyColumn(null, null, null, spacing, null, null, false, null, (Function1) rememberedValue, composer, 805306368, 495);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
