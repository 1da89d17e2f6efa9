/*
 * Supplies SemanticTypography.a() for kind 0 and PointsHistoryActivityEntryDetailReward.b() for
 * any other kind, so one Function0 class covers both.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetailReward;
import com.caltano.platform.ui.componentCore.SemanticTypography;

import kotlin.jvm.functions.Function0;

public final class TypographyOrRewardSupplier implements Function0 {
    public final int kind;

    public TypographyOrRewardSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SemanticTypography.a();
            // Only kind 0 avoids this branch; for example, 1 and -1 both come here.
            default:
                return PointsHistoryActivityEntryDetailReward.b();
        }
    }
}
