/*
 * Picks one of three static serializer accessors by the variant fixed at construction: 0 for the
 * IconText segment style, 1 for the search bar's first child, anything else for the points
 * adjustment request.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsAdjustmentRequest;
import com.caltano.platform.ui.componentCore.SegmentStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class SegmentSearchPointsSupplier implements Function0 {
    public final int variant;

    public SegmentSearchPointsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SegmentStyle.IconText.childSerializer();
            case 1:
                return SwiftlySearchBarViewState.firstChildSerializer();
            // Every variant other than 0 and 1, negatives included, returns the
            // PointsAdjustmentRequest accessor's result.
            default:
                return PointsAdjustmentRequest.childSerializer();
        }
    }
}
