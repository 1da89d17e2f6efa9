/*
 * Maps one input to one output per kind. Kind 0 collects category ids across a coupon list's
 * coupons. Kind 1 turns a text selection into a command that deletes back to the previous word.
 * Any other kind parses a String into a simple product-card state.
 */
package app.coupons;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import com.caltano.platform.domain.loyalty.models.coupons.Coupon;
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory;
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CouponCategoryIdsFunction implements Function1 {
    public final int kind;

    public CouponCategoryIdsFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                CouponListInfo couponListInfo = (CouponListInfo) argument;
                Iterable coupons = (Iterable) couponListInfo.coupons;
                // Presized to the coupon count when coupons is a Collection, otherwise to 10.
                ArrayList idLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(coupons, 10));
                Iterator couponIterator = coupons.iterator();
                while (couponIterator.hasNext()) {
                    Iterable categories = (Iterable) ((Coupon) couponIterator.next()).categories;
                    ArrayList categoryIds = new ArrayList();
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        String id = ((CouponCategory) categoryIterator.next()).getId();
                        // Categories without an id are dropped. For example, coupon A with ids "x"
                        // and null and coupon B with "y" give [["x"], ["y"]].
                        if (id != null) {
                            categoryIds.add(id);
                        }
                    }
                    idLists.add(categoryIds);
                }
                // The per-coupon id lists are passed through two collection helpers before being
                // returned.
                return CollectionsKt.p(CollectionsKt.z(idLists));
            }
            case 1: {
                TextFieldPreparedSelection selection = (TextFieldPreparedSelection) argument;
                Number previousWordOffset = selection.getPreviousWordOffset();
                DeleteSurroundingTextCommand command;
                // A null offset means there is no previous word, and the null command returned
                // means nothing is deleted.
                if (previousWordOffset != null) {
                    int offset = previousWordOffset.intValue();
                    long range = selection.f;
                    int textRangeConstant = TextRange.c;
                    // the low 32 bits of the packed range hold the selection end
                    command = new DeleteSurroundingTextCommand((int) (range & 0xffffffffL) - offset, 0);
                } else {
                    command = null;
                }
                return command;
            }
            default:
                return SwiftlyHProductCardViewState.Loaded.Simple.fromString((String) argument);
        }
    }
}
