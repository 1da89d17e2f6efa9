/*
 * Holds every argument of one BasicText call and replays that exact call each time it is invoked
 * with a Composer, so the same text, modifier, style, layout callback, overflow, wrapping, line
 * limits and color producer reach BasicText again. Only the stored change and default masks feed
 * the call's bookkeeping parameters; the Integer given as the second argument does not.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    /**
     * Invoke ORs the lowest bit into this mask before normalising it with updateChangedFlags, so a
     * stored value of 4 reaches BasicText as updateChangedFlags(5).
     */
    public final /* synthetic */ int $changed;
    /**
     * Passed to BasicText exactly as stored, without the flag update applied to $changed.
     */
    public final /* synthetic */ int $default;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ int $minLines;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function1 $onTextLayout;
    public final /* synthetic */ int $overflow;
    public final /* synthetic */ boolean $softWrap;
    public final /* synthetic */ TextStyle $style;
    public final /* synthetic */ String $text;
    public final /* synthetic */ ColorProducer $colorProducer;

    /**
     * Stores each argument as given with no checks, so nulls pass through to BasicText unchanged
     * on every later invoke.
     */
    public BasicTextComposable(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer colorProducer, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$style = style;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$colorProducer = colorProducer;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast. The unnumbered line after it
        // throws if the second argument is null or not an Integer, and otherwise discards it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BasicTextKt.BasicText_VhcvRP8(this.$text, this.$modifier, this.$style, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$colorProducer, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
