/*
 * On each call, builds a shared link view state with a fixed web address, the title "Title" and a
 * semantic onboarding image. It stores the result in the held state, replacing any earlier link.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.resources.images.SemanticImage;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharedLinkSetter implements Function0 {
    public final MutableState sharedLinkState;

    public SharedLinkSetter(MutableState state) {
        this.sharedLinkState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwiftlyImageSource.Semantic semantic = new SwiftlyImageSource.Semantic(SemanticImage.ShoppingListOnboardingNarrative1);
        SwiftlyShareSheetViewState.SharedLink sharedLink = new SwiftlyShareSheetViewState.SharedLink(null, "https://developer.android.com/training/sharing/send", "Title", semantic, null, null, 49, null);
        this.sharedLinkState.setValue(sharedLink);
        return Unit.INSTANCE;
    }
}
