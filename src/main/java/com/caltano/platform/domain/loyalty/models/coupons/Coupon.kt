/*
 * Models coupons for the loyalty screens; expiration dates stay as the API's text.
 */
package com.caltano.platform.domain.loyalty.models.coupons

/**
 * A category may come without an id; only its name is always set.
 */
data class CouponCategory(val id: String?, val name: String)

/** A coupon of the loyalty program and whether the shopper has clipped or redeemed it. */
data class Coupon(
    val id: String,
    val title: String,
    val description: String,
    val brand: String,
    val expirationDate: String,
    val categories: List<CouponCategory>,
    val isClipped: Boolean,
    val isRedeemed: Boolean,
)

/** The coupons the loyalty API lists. */
data class CouponListInfo(val coupons: List<Coupon>)
