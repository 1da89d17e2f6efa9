/*
 * Two-argument function with two behaviors chosen at construction. Case 0 renders the sample
 * screen with flags from updateChangedFlags(1). Any other case acts as a saver function that turns
 * a Compose Locale into its language tag string.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.intl.Locale;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanraRioSampleScreenOrLocaleSaver implements Function2 {
    public final int caseIndex;

    /**
     * The no-argument constructor selects the locale-saving case.
     */
    public LanraRioSampleScreenOrLocaleSaver() {
        this.caseIndex = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SwiftlyLanraRioSampleScreenKt.SwiftlyLanraRioSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                SaverScope scope = (SaverScope) obj;
                Locale it = (Locale) obj2;
                // Reads the platform java.util.Locale and returns its language tag; for example,
                // an English United States locale yields "en-US".
                return it.getPlatformLocale().toLanguageTag();
        }
    }

    /**
     * Selects the screen-rendering case whatever int is passed.
     */
    public LanraRioSampleScreenOrLocaleSaver(int i) {
        this.caseIndex = 0;
    }
}
