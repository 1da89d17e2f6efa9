/*
 * A shared no-argument action with two kinds. Kind 0 asks a view model wrapper to request an app
 * rating and returns Unit. Any other kind builds a new-session log message from a field of an
 * analytics object.
 */
package app.ui.screens;

import com.caltano.platform.framework.mvi.CommonIntent$OnAppRatingRequested;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.urbanairship.analytics.Analytics;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppRatingOrSessionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public AppRatingOrSessionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MviViewModelWrapper) target).onIntent(CommonIntent$OnAppRatingRequested.INSTANCE);
                return Unit.INSTANCE;
            // The formatted string is the lambda's result; nothing is logged here.
            default:
                return LogMessageFormatter.format("New session: ", ((Analytics) target).o);
        }
    }
}
