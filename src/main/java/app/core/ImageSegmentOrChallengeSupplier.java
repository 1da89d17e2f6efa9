/*
 * Returns the Image segment style's child serializer for variant 0, or the challenge history
 * entry's child serializer for any other variant fixed at construction.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetailChallenge;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;

public final class ImageSegmentOrChallengeSupplier implements Function0 {
    public final int variant;

    public ImageSegmentOrChallengeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SegmentStyle.Image.childSerializer();
            // Any variant other than 0, negative values included, selects this branch.
            default:
                return PointsHistoryActivityEntryDetailChallenge.childSerializer();
        }
    }
}
