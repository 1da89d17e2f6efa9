package app.suppliers;

import com.caltano.platform.framework.config.MessagingBackend;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AirshipBraleVoAuthSupplier implements Function0 {
    public final int selector;

    public AirshipBraleVoAuthSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Nested MessagingBackend.Airship type; the parent type is case 0 of
                // MessagingBraleVoSupplier.
                return MessagingBackend.Airship.createSerializer();
            case 1:
                // Nested AuthorizationRequired event, not the BraleVoExternalEvent parent.
                return BraleVoExternalEvent.AuthorizationRequired.createSerializer();
            default:
                return SwiftlyTextInputViewState.Bare.createFirstFieldSerializer();
        }
    }
}
