/*
 * Kotlin one-argument function that forwards its argument, as a String, to
 * SwiftlySearchBarViewState.x.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function1;

/**
 * {@linkplain Function1} with bind to {@linkplain SwiftlySearchBarViewState#x(String)}.
 */
public final class SearchBarTextFunction implements Function1 {
    @Override
    public final Object invoke(Object text) {
        // A non-String argument throws ClassCastException before x runs, and null passes through.
        return SwiftlySearchBarViewState.x((String) text);
    }
}
