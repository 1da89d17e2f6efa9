/*
 * Uses a fixed selector to return the parent messaging backend factory result, the parent loyalty
 * external event factory result, or a bare text input field result; nested types of both parents
 * appear in sibling suppliers.
 */
package app.suppliers;

import com.caltano.platform.framework.config.MessagingBackend;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class MessagingBraleVoSupplier implements Function0 {
    public final int selector;

    public MessagingBraleVoSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return MessagingBackend.createSerializer();
            case 1:
                return BraleVoExternalEvent.createSerializer();
            default:
                // Selector 2 and any unlisted value.
                return SwiftlyTextInputViewState.Bare.createFourthFieldSerializer();
        }
    }
}
