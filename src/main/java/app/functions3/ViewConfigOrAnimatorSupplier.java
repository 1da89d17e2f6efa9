/*
 * Picks a value by kind. Kind 0 returns the modal activity's scaled window touch slop, boxed as an
 * Integer, and any other kind returns MessageListItemAnimator.c applied to the target.
 */
package app.functions3;

import android.view.ViewConfiguration;

import com.urbanairship.android.layout.ui.ModalActivity;
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import kotlin.jvm.functions.Function0;

public final class ViewConfigOrAnimatorSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ViewConfigOrAnimatorSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Window touch slop is how far past a window's bounds a touch must land to count
                // as outside it for dismissal.
                return ViewConfiguration.get((ModalActivity) this.target).getScaledWindowTouchSlop();
            default:
                return MessageListItemAnimator.c((MessageListItemAnimator) this.target);
        }
    }
}
