/*
 * Bundles a target and a kind code into a no-argument function whose result depends on the kind:
 * Unit after sending an intent, or a log message string.
 */
package app.identity.navigation;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent$OnShowDatePickerPressed;
import com.urbanairship.json.JsonMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopperAccountAction implements Function0 {

    public final int kind;
    public final Object target;

    public ShopperAccountAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 opens the date picker; any other kind builds the log message for a message without an ID.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast per branch. Kind 0 needs an update-shopper-account view model and any
        // other kind a JsonMap; a non-null target of another type makes invoke throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((AndroidUpdateShopperAccountViewModel) target)
                        .onIntent(UpdateShopperAccountIntent$OnShowDatePickerPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                return "MessageEntity - Message is missing an ID: " + (JsonMap) target;
        }
    }
}
