/*
 * A no-argument function selected by kind. Kind 0 reads the preview adapter's static field and
 * returns Unit. Kind 1 returns the serializer for a simple row's tap action. Any other kind
 * returns the serializer for the bonus-offers response.
 */
package app.tooling;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RowStateOrOffersLambda implements Function0 {
    public final int kind;

    public RowStateOrOffersLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only reads the adapter's static field.
                int adapterValue = ComposeViewAdapter.y;
                return Unit.INSTANCE;
            case 1:
                return SwiftlyRowViewState.Simple.tapActionSerializer();
            default:
                return BonusOffersResponse.createSerializer();
        }
    }
}
