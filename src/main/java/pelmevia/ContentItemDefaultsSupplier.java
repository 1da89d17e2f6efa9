/*
 * Supplies one of four values picked by kind. Kinds 0, 1 and 2 return static results from the
 * challenge, content-item and rebates-event classes. Every other kind, negative ones included,
 * returns one from the location row view state class.
 */
package pelmevia;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.ContentItem;
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ContentItemDefaultsSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int kind;

    public ContentItemDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The kind is final, so an instance takes the same branch on every call.
        switch (this.kind) {
            case 0:
                return StatefulChallenge.a();
            case 1:
                return ContentItem.a();
            case 2:
                return RebatesListCompositeWidgetExternalEvent.RebateListCompositeWidgetAuthorizationRequired.b();
            default:
                return SwiftlyLocationRowViewState.a();
        }
    }
}
