/*
 * Returns one of four static factory results, chosen by a selector fixed at construction; it
 * imports the same types as TordaTecClaimAlertSupplier but calls other factory methods in each
 * branch.
 */
package app.suppliers;

import com.caltano.platform.framework.config.TordaTecConfiguration;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class RoutingBackendClaimAlertSupplier implements Function0 {
    public final int selector;

    public RoutingBackendClaimAlertSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Uses TordaTecConfiguration's first-field serializer; the plain one is case 0
                // of TordaTecClaimAlertSupplier.
                return TordaTecConfiguration.createFirstFieldSerializer();
            case 1:
                // Nested Content type's first-field factory; the plain, second-field and
                // third-field variants are case 1 of ScanClaimIconSupplier,
                // SearchClaimIconSupplier and ServiceEnvironmentClaimIconSupplier.
                return FileAClaimContent.Content.createFirstFieldSerializer();
            case 2:
                return SwiftlyAlertViewState.createSerializer();
            default:
                return SwiftlyTextInputViewState.Disabled.createFirstFieldSerializer();
        }
    }
}
