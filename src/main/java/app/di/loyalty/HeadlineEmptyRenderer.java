/*
 * Composable lambda that holds only changed flags. Invoking it with a Composer and a non-null
 * Integer returns renderHeadlineEmpty's result for those flags, with no view state involved.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;

import kotlin.jvm.functions.Function2;

public final class HeadlineEmptyRenderer implements Function2 {
    public final int changed;

    public HeadlineEmptyRenderer(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHeadlineKt.renderHeadlineEmpty(this.changed, it);
    }
}
