/*
 * Models rewards and points history for the loyalty screens; dates and transaction types stay as
 * the API's text.
 */
package com.caltano.platform.domain.loyalty.models.rewards

/** A reward's state for the shopper: one to add, added (active until used at checkout), or used. */
enum class RewardState { AVAILABLE, ACTIVE, USED }

/**
 * date is optional; every other field is always set.
 */
data class Reward(val id: String, val title: String, val description: String, val points: Int, val state: RewardState, val date: String?)

/** A change of the shopper's points balance. */
data class PointsTransaction(
    val id: String,
    val date: String,
    val description: String,
    val points: Int,
    val type: String,
    val storeName: String?,
)

data class PointsHistory(val balance: Int, val transactions: List<PointsTransaction>)
