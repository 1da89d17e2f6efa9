/*
 * Holds two start events: the full rewards list, and one reward's details by its id.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the rewards screens of the wallet. */
sealed interface RewardsNavigationStartEvent : ExternalEvent {
    /**
     * Not a data class, so each instance is equal only to itself.
     */
    class StartAllRewards : RewardsNavigationStartEvent

    data class StartRewardDetails(val rewardId: String) : RewardsNavigationStartEvent
}
