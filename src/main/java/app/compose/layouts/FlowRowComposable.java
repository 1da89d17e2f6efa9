/*
 * Keeps the arguments of one FlowRow call and repeats that call whenever it is invoked with a
 * Composer. The arguments are a modifier, horizontal and vertical arrangements, a vertical
 * cross-axis alignment, the per-row item limit, the line limit and the content. The changed mask
 * goes through updateChangedFlags with bit 0 set, and the default mask is forwarded unchanged.
 */
package app.compose.layouts;

import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment$Vertical;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a FlowRow with the captured arguments.
 */
public final class FlowRowComposable implements Function2 {
    public final Modifier modifier;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Arrangement$Vertical verticalArrangement;
    /**
     * Bias-based vertical alignment applied to the items within each row.
     */
    public final BiasAlignment$Vertical crossAxisAlignment;
    /**
     * Upper bound on the items placed in one row before wrapping, forwarded to FlowRow without
     * checks.
     */
    public final int maxItemsInEachRow;
    /**
     * Upper bound on the number of rows, forwarded as stored.
     */
    public final int maxLines;
    /**
     * Row content, handed to FlowRow as the ComposableLambdaImpl itself with no cast.
     */
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    /**
     * Default-parameter mask from the original call, passed through unchanged on every replay.
     */
    public final int defaultFlags;

    public FlowRowComposable(Modifier modifier,
                             Arrangement$Horizontal horizontalArrangement, Arrangement$Vertical verticalArrangement,
                             BiasAlignment$Vertical crossAxisAlignment, int maxItemsInEachRow, int maxLines,
                             ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The ten arguments follow this overload's parameter order, which takes a maxLines count
        // rather than a FlowRowOverflow. Swapping two fields of the same type, such as
        // maxItemsInEachRow and maxLines, would compile but change the layout.
        FlowLayoutKt.FlowRow(
                this.modifier,
                this.horizontalArrangement,
                this.verticalArrangement,
                this.crossAxisAlignment,
                this.maxItemsInEachRow,
                this.maxLines,
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);

        return Unit.INSTANCE;
    }
}
