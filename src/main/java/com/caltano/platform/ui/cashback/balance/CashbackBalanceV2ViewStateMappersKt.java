/*
 * Holds one fixed available coupon card view state, built once at class load.
 */
package com.caltano.platform.ui.cashback.balance;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

public abstract class CashbackBalanceV2ViewStateMappersKt {
    /**
     * TICKET style, an empty id, a generic remote image with an empty URL, and fixed label texts
     * including a Clip label.
     */
    public static final SwiftlyVCouponCardViewState.Content.Available availableCardState = new SwiftlyVCouponCardViewState.Content.Available("", SwiftlyVCouponCardStyle.TICKET, null, new SwiftlyImageSource.Remote("", SwiftlyImageSource.ImageType.Generic), "Brand", "value", "description", "10/02", "Clip");
}
