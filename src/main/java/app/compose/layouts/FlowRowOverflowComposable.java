/*
 * Repeats a FlowRow call from stored arguments, with rows limited by a FlowRowOverflow object
 * rather than by item and line counts. It takes the Composer from its first argument and calls the
 * seven-argument FlowRow overload. That call receives the modifier, both arrangements, the
 * overflow, the content and the adjusted changed flags.
 */
package app.compose.layouts;

import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a FlowRow with a FlowRowOverflow and the captured arguments.
 */
public final class FlowRowOverflowComposable implements Function2 {
    public final Modifier modifier;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Arrangement$Vertical verticalArrangement;
    /**
     * Governs what FlowRow does with items that do not fit, forwarded unchanged.
     */
    public final FlowRowOverflow overflow;
    public final ComposableLambdaImpl content;
    /**
     * Only a changed mask is stored. This overload gets no default mask, so all five stored values
     * are passed explicitly.
     */
    public final int changedFlags;

    public FlowRowOverflowComposable(Modifier modifier,
                                 Arrangement$Horizontal horizontalArrangement, Arrangement$Vertical verticalArrangement,
                                 FlowRowOverflow overflow,
                                 ComposableLambdaImpl content, int changedFlags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.overflow = overflow;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed into changedFlags before updateChangedFlags, as in the other replay
        // lambdas, following the Compose convention for a restarted call.
        FlowLayoutKt.FlowRow(
                this.modifier,
                this.horizontalArrangement,
                this.verticalArrangement,
                this.overflow,
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
