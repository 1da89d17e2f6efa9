/*
 * Dispatches on kind: 0 returns SwiftlyRowViewState.WithArrowTextAndSubtitle.g(), and every other
 * value returns CreateChallengeRequest.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.CreateChallengeRequest;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class RowArrowSubtitleOrChallengeSupplier implements Function0 {
    /**
     * Final and set only by the constructor, so repeated invoke calls on one instance take the
     * same branch.
     */
    public final int kind;

    public RowArrowSubtitleOrChallengeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.WithArrowTextAndSubtitle.g();
            default:
                return CreateChallengeRequest.a();
        }
    }
}
