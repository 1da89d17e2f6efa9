/*
 * Maps one input per kind. Kind 0 counts the coupons in a list. Kind 1 builds a command deleting
 * back to the line start from a text selection. Any other kind parses a String into a text
 * product-card state.
 */
package app.coupons;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function1;

public final class CouponListFunction implements Function1 {
    public final int kind;

    public CouponListFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Boxed to Integer because Function1 returns Object; an empty coupon list gives 0.
                return Integer.valueOf(((CouponListInfo) argument).coupons.size());
            case 1: {
                TextFieldPreparedSelection selection = (TextFieldPreparedSelection) argument;
                Number lineStartByOffset = selection.getLineStartByOffset();
                DeleteSurroundingTextCommand command;
                // With no line start known, the result is null and no text is removed.
                if (lineStartByOffset != null) {
                    int offset = lineStartByOffset.intValue();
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
                return SwiftlyHProductCardViewState.Loaded.Text.fromString((String) argument);
        }
    }
}
