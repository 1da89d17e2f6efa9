package com.caltano.platform.data.loyalty

import kotlinx.serialization.Serializable

/** The shopper's loyalty membership, as the loyalty API sends it. */
@Serializable
data class WalletDto(
    val cardNumber: String,
    val firstName: String? = null,
    val pointsBalance: Int = 0,
)

@Serializable
data class CouponCategoryDto(val id: String, val name: String)

/** A coupon, as the loyalty API sends it; clipped and redeemed are the shopper's own. */
@Serializable
data class CouponDto(
    val id: String,
    val title: String,
    val description: String = "",
    val brand: String = "",
    val expiresOn: String,
    val categories: List<CouponCategoryDto> = emptyList(),
    val clipped: Boolean = false,
    val redeemed: Boolean = false,
)

@Serializable
data class CouponsResponseDto(val coupons: List<CouponDto>)

/** What the loyalty API says when it refuses a request. */
@Serializable
data class LoyaltyErrorDto(val error: String)
