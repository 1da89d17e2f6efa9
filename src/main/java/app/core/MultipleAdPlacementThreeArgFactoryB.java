package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

/**
 * {@linkplain Function3} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.Multiple#l(String, String, String)}.
 */
public final class MultipleAdPlacementThreeArgFactoryB implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // A non-String argument throws ClassCastException here; null reaches l unchanged.
        return SwiftlyAdPlacementViewState.Multiple.l((String) first, (String) second, (String) third);
    }
}
