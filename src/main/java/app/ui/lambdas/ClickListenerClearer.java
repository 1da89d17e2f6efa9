/*
 * When invoked, removes any click listener from the view given at construction and returns Unit.
 */
package app.ui.lambdas;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListenerClearer implements Function0 {
    public final View view;

    public ClickListenerClearer(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        this.view.setOnClickListener(null);
        return Unit.INSTANCE;
    }
}
