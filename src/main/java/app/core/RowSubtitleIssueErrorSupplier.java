/*
 * Two-way Function0 keyed on the constructor's int. Variant 0 returns the icon tint serializer of
 * the subtitle row state, and any other value returns the reward-issue error serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.IssueRewardError;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowSubtitleIssueErrorSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public RowSubtitleIssueErrorSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithSubtitle.iconTintSerializer();
            // Every non-zero variant, for example 1 or -1, returns this serializer.
            default:
                return IssueRewardError.createSerializer();
        }
    }
}
