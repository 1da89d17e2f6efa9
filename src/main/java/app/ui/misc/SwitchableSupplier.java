/*
 * Combines two suppliers in one class: variant picks the behaviour, and the two Object fields
 * change type with it.
 */
package app.ui.misc;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import com.urbanairship.automation.utils.RetryingQueue;

import kotlin.jvm.functions.Function0;

public final class SwitchableSupplier implements Function0 {
    // Selects which value invoke() produces.
    public final int variant;
    public final Object block;
    public final Object tag;

    public SwitchableSupplier(int i, Object obj, Object obj2) {
        this.variant = i;
        this.block = obj;
        this.tag = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 casts block to the operation name and tag to a retry result, e.g. name
                // "sync" yields "Operation sync retrying " plus the retry's toString().
                return "Operation " + ((String) this.block) + " retrying " + ((RetryingQueue.Result.Retry) this.tag);
            default:
                // Other variants read tag as a coordinates supplier and block as a menu data
                // provider, rounding the computed position into a boxed IntOffset.
                Function0 function0 = (Function0) this.tag;
                return IntOffset.box_impl(IntOffsetKt.round_k_4lQ0M(((TextContextMenuDataProvider) this.block).position_tuRUvjQ((LayoutCoordinates) function0.invoke())));
        }
    }
}
