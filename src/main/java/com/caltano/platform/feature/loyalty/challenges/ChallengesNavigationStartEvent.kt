/*
 * Events that open the wallet's challenges screens: the whole list, or one challenge's details by
 * its id.
 */
package com.caltano.platform.feature.loyalty.challenges

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the challenges screens of the wallet. */
sealed interface ChallengesNavigationStartEvent : ExternalEvent {
    class StartList : ChallengesNavigationStartEvent

    data class StartDetails(val challengeId: String) : ChallengesNavigationStartEvent
}
