/*
 * Zero-argument function with two behaviours chosen by kind. Kind 0 sends a back press to the
 * saved addresses view model and returns Unit. Any other kind builds an error message for an
 * unresolved deferred Uri.
 */
package app.state.reducers;

import android.net.Uri;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredResultAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredResultAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DefaultDeliverySavedAddressesViewModel) obj).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The target's string form is appended, so a null target yields a message ending
                // in "null".
                return "Failed to resolve deferred: " + (Uri) obj;
        }
    }
}
