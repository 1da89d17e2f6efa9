/*
 * Hands back one of six fixed results through Kotlin's no-argument Function0 interface, so a
 * caller can hold the choice now and run it later. The int given to the constructor is the only
 * state, and invoke reads it on every call. Values 0 to 4 each pick one branch, and every other
 * value, negatives included, falls through to the default.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeResponse;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier01 implements Function0 {

    /**
     * Final, so an instance always takes the same branch no matter how often invoke is called.
     */
    public final int selector;

    public IndexedSupplier01(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 2 returns CashbackBalanceExternalEvent.DidClickFindMoreDeals.b(),
        // while 5, 12 or -1 all reach the default branch.
        switch (selector) {
            case 0:
                return ItemAttributeResponse.a();
            case 1:
                {
                    int i = HtmlActivity.H;
                    // The caller gets this message text as the result; nothing is logged or thrown
                    // here.
                    return "Failed to load 'R.bool.ua_iam_html_allow_fullscreen_display'!";
                }
            case 2:
                return CashbackBalanceExternalEvent.DidClickFindMoreDeals.b();
            case 3:
                return SwiftlyImageDensityUrl.b();
            case 4:
                return SwiftlyProp65ViewState.a();
            default:
                return SwiftlyChallengeCardViewState.Content.Error.d();
        }
    }
}
