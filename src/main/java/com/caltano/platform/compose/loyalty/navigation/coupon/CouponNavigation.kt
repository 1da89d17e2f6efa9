package com.caltano.platform.compose.loyalty.navigation.coupon

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The coupon graph's screens. */
sealed class CouponDestination(override val route: String) : NavigationDestination {
    object ClippedCoupons : CouponDestination("coupon/clippedCoupons")

    object RedeemedCoupons : CouponDestination("coupon/redeemedCoupons")

    object CouponDetails : CouponDestination("coupon/couponDetails")

    object CashbackDetails : CouponDestination("coupon/cashbackDetails")
}
