/*
 * Produces a default value chosen by an int kind: 0 gives a new mutable int state starting at 0, 1
 * gives the default icon-text segment style, and any other number gives the default points history
 * activity entry.
 */
package app.composables.pips;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntry;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 1:
                return SegmentStyle.IconText.createDefault();
            default:
                return PointsHistoryActivityEntry.createDefault();
        }
    }

}
