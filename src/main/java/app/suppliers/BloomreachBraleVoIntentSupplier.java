/*
 * Kotlin Function0 that uses a selector fixed at construction to return a static factory result
 * for a nested messaging backend type, the loyalty intent type or a bare text input state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.MessagingBackend;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoIntent;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class BloomreachBraleVoIntentSupplier implements Function0 {
    public final int selector;

    public BloomreachBraleVoIntentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Nested MessagingBackend.Bloomreach type, distinct from the parent in
                // MessagingBraleVoSupplier.
                return MessagingBackend.Bloomreach.createSerializer();
            case 1:
                return BraleVoIntent.createSerializer();
            default:
                // Second-field variant of the bare text input state; selector 2 or any other
                // unlisted value lands here.
                return SwiftlyTextInputViewState.Bare.createSecondFieldSerializer();
        }
    }
}
