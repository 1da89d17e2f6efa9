/*
 * Kotlin one-argument function whose behaviour is fixed by a constructor-set selector. A selector
 * of 0 passes the argument as a Boolean to SwiftlySearchBarViewState.g, and any other value
 * accepts a TextFieldValue and returns Unit.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * {@linkplain Function1} with bind to
 * {@linkplain SwiftlySearchBarViewState#g(Boolean)} or a no return consumer of a {@linkplain TextFieldValue}.
 */
public final class SearchBarBooleanOrTextFieldSupplier implements Function1 {
    /**
     * Final, so an instance is always one of the two behaviours.
     */
    public final int selector;

    public SearchBarBooleanOrTextFieldSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            case 0:
                // A non-Boolean argument throws ClassCastException here, while null passes the
                // cast and reaches g.
                return SwiftlySearchBarViewState.g((Boolean) input);
            default:
                {
                    // The cast still checks the type, so a wrong argument type throws
                    // ClassCastException even though the value goes unused.
                    TextFieldValue value = (TextFieldValue) input;
                    return Unit.INSTANCE;
                }
        }
    }
}
