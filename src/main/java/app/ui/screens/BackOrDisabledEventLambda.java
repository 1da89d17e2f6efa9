/*
 * A no-argument action chosen by kind. Kind 0 sends a back-press intent to a view model wrapper
 * and returns Unit. Every other kind returns a text naming the type of an ignored event.
 */
package app.ui.screens;

import com.caltano.platform.framework.mvi.CommonIntent$OnBackPressed;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.urbanairship.analytics.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackOrDisabledEventLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BackOrDisabledEventLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MviViewModelWrapper) target).onIntent(CommonIntent$OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so the target must be an Event or the cast
                // throws.
                return "Disabled ignoring event: " + ((Event) target).getType();
        }
    }
}
