/*
 * Sample flags for a product sale and a new coupon, both using product card corners.
 */
package com.caltano.platform.ui.componentCore

/** Flag fixtures. */
object FakeFlagViewState {
    val productFlag = SwiftlyFlagViewState("Sale", SwiftlyFlagStyle.ProductSale, SwiftlyFlagRadiusConfiguration.ProductCard)

    @JvmField
    val flag = SwiftlyFlagViewState("New", SwiftlyFlagStyle.CouponNew, SwiftlyFlagRadiusConfiguration.ProductCard)
    /**
     * The same instance as flag.
     */
    val couponFlag = flag
}
