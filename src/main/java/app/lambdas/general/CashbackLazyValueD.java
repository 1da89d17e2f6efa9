/*
 * Maps the case index set once in the constructor to one serializer per invoke call. Cases 0 to 3
 * pick a request, cashout event, image density URL or progress-bar child serializer, and every
 * other value, negatives included, gets the disabled challenge content serializer. The index is
 * final, so one instance always answers from the same branch.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeRequest;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackLazyValueD implements Function0 {
    public final int caseIndex;

    public CashbackLazyValueD(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ItemAttributeRequest.createSerializer();
            case 1:
                return CashbackBalanceExternalEvent.DidClickCashout.createSerializer();
            case 2:
                return SwiftlyImageDensityUrl.createSerializer();
            case 3:
                return SwiftlyProgressBarViewState.createChildSerializer();
            default:
                return SwiftlyChallengeCardViewState.Content.Disabled.createSerializer();
        }
    }
}
