/*
 * Holds two untyped values and a kind. Kind 0 reports a DoorDash marketplace link-out to the cart
 * view model using the button's URL, and any other kind formats a permission request result as
 * text.
 */
package app.presentation.lambdas;

import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent$DidClickMarketplaceLinkOut;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel;
import com.caltano.platform.framework.config.CartRedirectButton;
import com.caltano.platform.framework.config.CartRedirectButton$DoorDash;
import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionRequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartRedirectPermissionLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                DefaultCartViewModel defaultCartViewModel = (DefaultCartViewModel) this.first;
                // The second value must be the DoorDash subtype of CartRedirectButton, or the cast
                // fails when invoked.
                defaultCartViewModel.handleExternalEvent(new CartExternalEvent$DidClickMarketplaceLinkOut(((CartRedirectButton$DoorDash) ((CartRedirectButton) this.second)).url));
                return Unit.INSTANCE;
            }
            default -> {
                // Both values go through string concatenation, so a null shows as "null" instead
                // of throwing.
                return "Permission " + ((Permission) this.first) + " request result: " + ((PermissionRequestResult) this.second);
            }
        }
    }

        public CartRedirectPermissionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
