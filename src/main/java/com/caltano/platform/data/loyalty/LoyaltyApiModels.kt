/*
 * Declares the JSON shapes of the loyalty API's answers, which LoyaltyApiClient decodes with
 * unknown keys ignored. A field with a default may be absent from a response; a field without one
 * must be present, or decoding fails. For example, a challenge sent without progress or status
 * decodes as 0 and AVAILABLE, and a reward without a state decodes as AVAILABLE. Cashback and
 * rebate amounts are whole cents held in a Long, so 1250 stands for 12.50. States stay plain
 * strings here; the rewards source converts a reward's state with RewardState.valueOf.
 */
package com.caltano.platform.data.loyalty

import kotlinx.serialization.Serializable

/** The shopper's loyalty membership, as the loyalty API sends it. */
@Serializable
data class WalletDto(
    val cardNumber: String,
    val firstName: String? = null,
    val pointsBalance: Int = 0,
)

/**
 * The coupons source copies each of these into a CouponCategory.
 */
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

/**
 * A missing coupons key fails decoding because the list has no default.
 */
@Serializable
data class CouponsResponseDto(val coupons: List<CouponDto>)

/** What the loyalty API says when it refuses a request. */
@Serializable
data class LoyaltyErrorDto(val error: String)

/** A reward of the program, at its points price; its state is the shopper's: AVAILABLE, ACTIVE (added) or USED (redeemed). */
@Serializable
data class RewardDto(
    val id: String,
    val title: String,
    val description: String = "",
    val points: Int,
    val state: String = "AVAILABLE",
    val date: String? = null,
)

/**
 * Used for both the rewards list and the rewards history answers.
 */
@Serializable
data class RewardsResponseDto(val rewards: List<RewardDto>)

/** A change of the shopper's points: earned (positive) or spent (negative), with what caused it. */
@Serializable
data class PointsTransactionDto(
    val id: String,
    val date: String,
    val description: String,
    val points: Int,
    val type: String,
    val storeName: String? = null,
)

/**
 * balance arrives with the history and is passed unchanged into PointsHistory rather than summed
 * from the transactions.
 */
@Serializable
data class PointsHistoryResponseDto(val balance: Int, val transactions: List<PointsTransactionDto>)

/** One change of the cashback balance, in cents: earned (positive) or cashed out (negative). */
@Serializable
data class CashbackEntryDto(val id: String, val date: String, val description: String, val amountCents: Long)

/** The shopper's cashback: the balance, the least that can be cashed out, and the history, newest first. */
@Serializable
data class CashbackDto(val balanceCents: Long, val minimumCashOutCents: Long, val history: List<CashbackEntryDto>)

/** A way to cash out: PAYPAL, BANK_TRANSFER or GIFT_CARD. */
@Serializable
data class CashOutMethodDto(val id: String, val name: String, val description: String)

/**
 * Wraps the list of cash-out methods under a methods key.
 */
@Serializable
data class CashOutMethodsResponseDto(val methods: List<CashOutMethodDto>)

/** A challenge: a goal to reach by a date for bonus points; progress and status (AVAILABLE, ACTIVE, COMPLETED) are the shopper's. */
@Serializable
data class ChallengeDto(
    val id: String,
    val title: String,
    val description: String = "",
    val goal: Int,
    val rewardPoints: Int,
    val endsOn: String,
    val progress: Int = 0,
    val status: String = "AVAILABLE",
)

@Serializable
data class ChallengesResponseDto(val challenges: List<ChallengeDto>)

/** A manufacturer's cashback offer (a rebate): activated, it pays [amountCents] into the cashback on a purchase. */
@Serializable
data class RebateDto(
    val id: String,
    val title: String,
    val brand: String = "",
    val amountCents: Long,
    val expiresOn: String,
    val state: String = "AVAILABLE",
)

/**
 * Wraps the list of rebates under a rebates key; a missing key fails decoding.
 */
@Serializable
data class RebatesResponseDto(val rebates: List<RebateDto>)

/** A claim for cashback that a rebate should have paid. */
@Serializable
data class CashbackClaimDto(val rebateId: String, val status: String = "PENDING")
