package com.caltano.platform.ui.componentCore

/** Flag fixtures. */
object FakeFlagViewState {
    val productFlag = SwiftlyFlagViewState("Sale", SwiftlyFlagStyle.ProductSale, SwiftlyFlagRadiusConfiguration.ProductCard)
    val couponFlag = SwiftlyFlagViewState("New", SwiftlyFlagStyle.CouponNew, SwiftlyFlagRadiusConfiguration.ProductCard)
}
