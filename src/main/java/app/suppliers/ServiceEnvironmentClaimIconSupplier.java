/*
 * Kotlin Function0 with five outcomes picked by a selector set at construction: four static
 * factory results and, for selector 2, a fixed message returned after reading a static field of
 * Contact.
 */
package app.suppliers;

import com.caltano.platform.framework.config.ServiceEnvironment;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.contacts.Contact;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class ServiceEnvironmentClaimIconSupplier implements Function0 {
    public final int selector;

    public ServiceEnvironmentClaimIconSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ServiceEnvironment.createSerializer();
            case 1:
                return FileAClaimContent.Content.createThirdFieldSerializer();
            case 2:
                {
                    // Reads the field only so that Contact is initialized.
                    int ignored = Contact.o;
                    // Only the string is returned; the field value read above is discarded.
                    return "Contacts is disabled, ignoring contact identifying.";
                }
            case 3:
                return SwiftlyAnimatedIconViewState.createSerializer();
            default:
                // The error text input state's plain factory; selector 4 and every unlisted value
                // land here.
                return SwiftlyTextInputViewState.Error.createSerializer();
        }
    }
}
