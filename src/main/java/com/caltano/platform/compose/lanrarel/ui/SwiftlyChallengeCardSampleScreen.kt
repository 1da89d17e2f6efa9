/*
 * Shows the eight challenge card fixtures on one scrollable sample screen, each under its id
 * through FixtureSamples. The list's order is the order on screen, from the active state through
 * to the loading skeleton.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCard
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.loyalty.FakeChallengeCardViewState

/** Each challenge card fixture under its id: active, activating, complete, disabled, error, expired, not activated, loading. */
@Composable
fun SwiftlyChallengeCardSampleScreen() {
    // Eight stacked cards can outgrow the screen, so the frame scrolls vertically.
    SampleScreen(component = Component.SwiftlyChallengeCard, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // FixtureSamples draws each id label before its card, even when the id is empty.
        FixtureSamples(
            listOf(
                FakeChallengeCardViewState.activeState, FakeChallengeCardViewState.activatingState, FakeChallengeCardViewState.completeState,
                FakeChallengeCardViewState.disabledState, FakeChallengeCardViewState.errorState, FakeChallengeCardViewState.expiredState,
                FakeChallengeCardViewState.nonActivatedState, FakeChallengeCardViewState.skeletonState,
            ),
            id = { it.id },
        ) { SwiftlyChallengeCard(it) }
    }
}
