/*
 * Kotlin Function0 that picks among rebates configuration, claim filing arguments and a default
 * text input state field by an integer set at construction; each invoke works again from that
 * integer.
 */
package app.suppliers;

import com.caltano.platform.framework.config.RebatesConfiguration;
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class RebatesClaimArgsSupplier implements Function0 {
    public final int selector;

    public RebatesClaimArgsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesConfiguration.createSerializer();
            case 1:
                return FileAClaimArguments.createSerializer();
            // Second-field variant; selector 2 or anything unlisted reaches it.
            default:
                return SwiftlyTextInputViewState.Default.createSecondFieldSerializer();
        }
    }
}
