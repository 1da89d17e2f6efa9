/*
 * Kotlin four-argument function that casts its arguments to two Strings, an AdActionType and an
 * AdType, and forwards them to Multiple.f.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

/**
 * {@linkplain Function4} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.Multiple#f(String, String, AdActionType, AdType)}.
 */
public final class MultipleAdPlacementTypedFactory implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // Argument order matters. Swapping actionType and adType makes the casts throw
        // ClassCastException, while null arguments pass through unchecked.
        return SwiftlyAdPlacementViewState.Multiple.f((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
