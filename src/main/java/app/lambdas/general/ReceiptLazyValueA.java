/*
 * Supplies one value per invoke call according to the case index fixed at construction:
 * serializers for a list update request, rebates list arguments, a gallery back event and expired
 * coupon content, a plain status string, or a newly built action registry entry. Any index outside
 * 0 to 4 reaches the default branch.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryExternalEvent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListUpdateRequest;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeArguments;
import com.urbanairship.actions.ActionRegistry$Entry;
import com.urbanairship.iam.actions.CancelSchedulesAction;

import kotlin.jvm.functions.Function0;

public final class ReceiptLazyValueA implements Function0 {
    public final int caseIndex;

    public ReceiptLazyValueA(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ShoppingListUpdateRequest.createSerializer();
            case 1:
                // Creates a new entry around a new cancel-schedules action on every call, so two
                // invocations of case 1 never return the same instance.
                return new ActionRegistry$Entry(new CancelSchedulesAction(null), null, 6);
            case 2:
                return RebatesListCompositeArguments.createSerializer();
            case 3:
                return "Messages refreshed!";
            case 4:
                return ReceiptSubmissionGalleryExternalEvent.DidPressBack.createSerializer();
            default:
                return SwiftlyCouponCoreViewState.Content.Expired.createChildSerializer();
        }
    }
}
