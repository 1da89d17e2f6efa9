/*
 * Events that open the wallet's coupon screens: the clipped or redeemed coupons, or the details of
 * one coupon or rebate by its id.
 */
package com.caltano.platform.feature.loyalty.coupons

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the coupon screens of the wallet. */
sealed interface CouponNavigationStartEvent : ExternalEvent {
    object StartClippedCoupons : CouponNavigationStartEvent

    object StartRedeemedCoupons : CouponNavigationStartEvent

    data class StartCouponDetails(val couponId: String) : CouponNavigationStartEvent

    data class StartRebateDetails(val rebateId: String) : CouponNavigationStartEvent
}
