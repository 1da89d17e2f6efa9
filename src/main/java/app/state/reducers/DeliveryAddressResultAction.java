/*
 * Zero-argument function whose integer kind decides what it does with its target. Kind 0 tells the
 * saved addresses view model that a new delivery address was added. Any other kind returns a
 * message about a deferred Uri that had no result.
 */
package app.state.reducers;

import android.net.Uri;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesExternalEvent$DidAddNewDeliveryAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryAddressResultAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeliveryAddressResultAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DefaultDeliverySavedAddressesViewModel) obj).handleExternalEvent(DeliverySavedAddressesExternalEvent$DidAddNewDeliveryAddress.INSTANCE);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                StringBuilder sb = new StringBuilder("Failed to resolve deferred: ");
                sb.append(uri);
                sb.append(". Missing result. Will retry.");
                // For a Uri whose string form is u, the result is "Failed to resolve deferred: u.
                // Missing result. Will retry."; this method only returns that text and retries
                // nothing itself.
                return sb.toString();
        }
    }
}
