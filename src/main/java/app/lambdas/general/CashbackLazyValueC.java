/*
 * Returns, on each invoke, the value picked by the index fixed at construction: a serializer from
 * one of several model or view-state classes, or in case 1 a fixed error message. The class keeps
 * no result between calls, so every call goes back to the same branch and asks for its value
 * again.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensity;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

public final class CashbackLazyValueC implements Function0 {
    public final int caseIndex;

    public CashbackLazyValueC(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 to 4, negatives included, falls to default and gets the child
        // serializer of the completed challenge content.
        switch (this.caseIndex) {
            case 0:
                return ActionType.createSerializer();
            case 1:
                // Static read of HtmlActivity; the value itself is not used.
                int htmlActivityValue = HtmlActivity.H;
                return "Unable to load HTML for in-app message. URL is null!";
            case 2:
                return CashbackBalanceExternalEvent.DidClickAddPaypalEmail.createSerializer();
            case 3:
                return SwiftlyImageDensity.createSerializer();
            case 4:
                return SwiftlyProgressBarViewState.createSerializer();
            default:
                return SwiftlyChallengeCardViewState.Content.Complete.createChildSerializer();
        }
    }
}
