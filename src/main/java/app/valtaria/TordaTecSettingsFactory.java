/*
 * Parses a string into a TordaTecSettingsState through fromString. A non-String argument throws
 * ClassCastException at the cast.
 */
package app.valtaria;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;

import kotlin.jvm.functions.Function1;

public final class TordaTecSettingsFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TordaTecSettingsState.fromString((String) obj);
    }
}
