/*
 * A no-argument action with two kinds. Kind 0 sends a refresh intent to a view model wrapper. Any
 * other kind fires a banner image's click callback with that banner's id. Both kinds return Unit.
 */
package app.ui.screens;

import com.caltano.platform.framework.mvi.CommonIntent$OnRefresh;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshOrBannerClickLambda implements Function0 {
    public final int kind;
    public final Object target;

    public RefreshOrBannerClickLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MviViewModelWrapper) target).onIntent(CommonIntent$OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so the target must be a banner view state or
                // the cast throws.
                SwiftlyBannerImageViewState swiftlyBannerImageViewState = (SwiftlyBannerImageViewState) target;
                // The handler's only argument is this banner's id.
                swiftlyBannerImageViewState.onClick.invoke(swiftlyBannerImageViewState.id);
                return Unit.INSTANCE;
        }
    }
}
