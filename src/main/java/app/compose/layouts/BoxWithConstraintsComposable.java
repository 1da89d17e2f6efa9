/*
 * Keeps every argument of one BoxWithConstraints call so the call can be repeated when invoked
 * with a Composer. The stored modifier, alignment, propagateMinConstraints flag and content are
 * passed in that order. The changed mask goes through updateChangedFlags with bit 0 set, and the
 * default mask goes through as stored.
 */
package app.compose.layouts;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes a BoxWithConstraints with the captured arguments.
 */
public final class BoxWithConstraintsComposable implements Function2 {
    public final Modifier modifier;
    public final Alignment alignment;
    public final boolean propagateMinConstraints;
    public final ComposableLambdaImpl content;
    /**
     * Changed mask from the original call; each replay ORs in bit 0 before adjusting it.
     */
    public final int changedFlags;
    /**
     * Mask of parameters left at their defaults, forwarded without any change.
     */
    public final int defaultFlags;

    public BoxWithConstraintsComposable(Modifier modifier, Alignment alignment, boolean propagateMinConstraints,
                                        ComposableLambdaImpl content,
                                        int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The content is cast to Function3 because BoxWithConstraints takes its constrained
        // content as a three-argument lambda.
        BoxWithConstraintsKt.BoxWithConstraints(
                this.modifier,
                this.alignment,
                this.propagateMinConstraints,
                (Function3) this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);

        return Unit.INSTANCE;
    }
}
