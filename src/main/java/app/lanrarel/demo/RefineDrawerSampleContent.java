/*
 * Stores a dismiss callback, a drawer content lambda and a changed word. On invoke it forwards
 * them with the composer to refineDrawerContent and returns that function's result directly
 * instead of Unit. The integer second argument is unboxed and ignored.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyRefineDrawerSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the refine drawer content. The stored changed flags pass through with
 * bit 0 set.
 */
public final class RefineDrawerSampleContent implements Function2 {
    public final int $$changed;
    public final ComposableLambdaImpl $content;
    public final Function0 $onDismiss;

    public RefineDrawerSampleContent(Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$onDismiss = function0;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Unlike most sibling classes, the ORed word is not passed through updateChangedFlags, so
        // a stored 4 reaches the callee as 5.
        return SwiftlyRefineDrawerSampleScreenKt.refineDrawerContent(this.$$changed | 1, composer, this.$content, this.$onDismiss);
    }
}
