/*
 * No-argument click callback whose behavior is picked by variant: 0 switches the navigation
 * context to a tab, and any other value reports an image click from a carousel. receiver and
 * argument are stored untyped, so their real types must match the variant given at construction or
 * invoke throws ClassCastException.
 */
package app.navigation;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationContextAction implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public NavigationContextAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final Object invoke() {
        switch (this.variant) {
            // Example: built as (0, switcher, tabConfig), invoke calls switcher.switchContext with
            // the id of tabConfig's inner tab config.
            case 0:
                ((DefaultNavigationContextSwitcher) this.receiver).switchContext(((TabNavigationContextConfig) this.argument).getTabConfig().id);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, such as 1 or -1. receiver must be the
            // carousel view state and argument the clicked image's view state, whose id goes to
            // onImageClicked.
            default:
                SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState = (SwiftlyFixedSizeImageCarouselViewState) this.receiver;
                SwiftlyImageViewState swiftlyImageViewState = (SwiftlyImageViewState) this.argument;
                swiftlyFixedSizeImageCarouselViewState.onImageClicked.invoke(swiftlyImageViewState.getId());
                return Unit.INSTANCE;
        }
    }
}
