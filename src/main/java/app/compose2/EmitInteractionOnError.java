/*
 * Ignores its argument and pushes the stored interaction into the interaction source each time it
 * is invoked.
 */
package app.compose2;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitInteractionOnError implements Function1 {
    public final MutableInteractionSource interactionSource;
    public final Interaction interaction;

    public EmitInteractionOnError(MutableInteractionSource mutableInteractionSource, Interaction interaction2) {
        this.interactionSource = mutableInteractionSource;
        this.interaction = interaction2;
    }

    @Override
    public final Object invoke(Object obj) {
        // tryEmit does not suspend, so it can run from this plain callback; its boolean result is
        // not read.
        this.interactionSource.tryEmit(this.interaction);
        return Unit.INSTANCE;
    }
}
