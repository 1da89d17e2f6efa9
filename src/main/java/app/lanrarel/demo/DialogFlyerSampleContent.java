/*
 * Holds two untyped objects and a changed word, and on invoke passes them to one of two content
 * functions chosen by the stored variant, returning whatever that function returns. The objects
 * are cast only when invoke runs, so their types must match the variant given to the constructor.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt;
import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel;
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogFlyerSampleContent implements Function2 {
    public final int variant;
    public final int $$changed;
    /**
     * For variant 0 this must be a SampleDialogType and the second object a Function0; for any
     * other variant they must be a flyer screen view model and a flyer view state.
     */
    public final Object first;
    public final Object second;

    public DialogFlyerSampleContent(Object obj, int i, int i2, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) i).intValue();
                // The stored changed word is forwarded as it is, with no bit ORed in and no
                // updateChangedFlags call.
                return SwiftlyDialogSampleScreenKt.sampleDialogContent(this.$$changed, composer, (SampleDialogType) this.first, (Function0) this.second);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) i).intValue();
                return SwiftlyFlyerScreenKt.flyerScreenContent(this.$$changed, composer2, (SwiftlyFlyerScreenViewModel) this.first, (SwiftlyFlyerScreenViewState) this.second);
        }
    }
}
