/*
 * Returns, for the case index set at construction, either a serializer (list actions response, row
 * arrow icon, gallery carousel content, or the element serializer of expired coupon content) or,
 * in case 1, a fixed error message. The index never changes, so each instance keeps returning the
 * same kind of value, and indexes outside 0 to 3 take the default.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryContent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingListLazyValueA implements Function0 {
    public final int caseIndex;

    public ShoppingListLazyValueA(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ShoppingListActionsResponse.createSerializer();
            case 1:
                return "Error fetching messages";
            case 2:
                return SwiftlyRowArrowIcon.createSerializer();
            case 3:
                return ReceiptSubmissionGalleryContent.Carousel.createSerializer();
            default:
                return SwiftlyCouponCoreViewState.Content.Expired.createElementSerializer();
        }
    }
}
