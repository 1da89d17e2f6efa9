/*
 * Looks up one value per call by the index fixed in the constructor: case 1 yields a progress
 * message string, while cases 0, 2, 3 and the default yield serializers for the list response, row
 * view state, gallery events and expired coupon content. Callers get Object back and must cast it
 * to the type that matches the index they chose.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryExternalEvent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingListLazyValueB implements Function0 {
    public final int caseIndex;

    public ShoppingListLazyValueB(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ShoppingListResponse.createSerializer();
            case 1:
                return "Refreshing messages...";
            case 2:
                return SwiftlyRowViewState.serializer();
            case 3:
                return ReceiptSubmissionGalleryExternalEvent.createSerializer();
            default:
                return SwiftlyCouponCoreViewState.Content.Expired.createSerializer();
        }
    }
}
