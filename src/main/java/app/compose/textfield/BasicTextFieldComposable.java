/*
 * Captures the full argument list of one BasicTextField call that edits a TextFieldValue and
 * replays that call whenever it is invoked with a Composer. Two change masks are kept because this
 * BasicTextField overload takes two. Only the first gets its lowest bit set before both pass
 * through updateChangedFlags. The stored default mask goes through untouched.
 */
package app.compose.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldComposable implements Function2 {
    /**
     * First change mask. Invoke ORs in 1 before normalising, so a stored 0 is sent as
     * updateChangedFlags(1).
     */
    public final /* synthetic */ int $changed;
    /**
     * Second change mask. It is normalised with updateChangedFlags but gets no extra bit, so a
     * stored 0 is sent as updateChangedFlags(0).
     */
    public final /* synthetic */ int $changed1;
    /**
     * Forwarded unchanged as the last argument of BasicTextField.
     */
    public final /* synthetic */ int $default;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ MutableInteractionSource $interactionSource;
    public final /* synthetic */ KeyboardActions $keyboardActions;
    public final /* synthetic */ KeyboardOptions $keyboardOptions;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ int $minLines;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function1 $onTextLayout;
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ boolean $singleLine;
    public final /* synthetic */ TextStyle $textStyle;
    public final /* synthetic */ VisualTransformation $visualTransformation;
    public final /* synthetic */ Brush $cursorBrush;
    /**
     * Stored and forwarded as the concrete ComposableLambdaImpl the caller built, not rewrapped
     * here.
     */
    public final /* synthetic */ ComposableLambdaImpl $decorationBox;
    /**
     * The value shown in the field. Edits reach the caller through $onValueChange; this object
     * never updates the stored value, so each replay shows the value captured at construction.
     */
    public final /* synthetic */ TextFieldValue $value;

    /**
     * Keeps arguments in BasicTextField's parameter order so invoke can forward them one to one.
     * No argument is validated here.
     */
    public BasicTextFieldComposable(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambdaImpl decorationBox, int changed, int changed1, int defaults) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the caller of invoke, not from construction. A non-Composer
        // throws here, and the unnumbered line below rejects a null or non-Integer second
        // argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The two normalised masks sit between the Composer and $default, matching this overload's
        // trailing parameters.
        BasicTextFieldKt.BasicTextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
