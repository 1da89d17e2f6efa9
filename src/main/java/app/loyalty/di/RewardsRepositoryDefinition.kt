/*
 * Depending on kind, a function object either builds a DefaultRewardsRepository from two rewards
 * data sources in a Koin scope or emits a full-width SwiftlyChallengeRewardBadge with a default
 * view state. The first argument is a Scope or a Composer depending on the branch. Only the
 * composable branch reads the second argument, as its change mask.
 */
package app.loyalty.di

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge.SwiftlyChallengeRewardBadge
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsRepository
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import org.koin.core.scope.Scope

/**
 * Two-purpose function object selected by [kind]:
 * - `0`: Koin `single` definition that builds [DefaultRewardsRepository].
 * - otherwise: composes a full-width [SwiftlyChallengeRewardBadge] with a default view state.
 */
class RewardsRepositoryDefinition(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = first as Scope
                // The local source is passed before the remote one, the reverse of the challenges
                // and rebates repositories.
                DefaultRewardsRepository(
                    scope.get<InMemoryRewardsLocalDataSource>(),
                    scope.get<DefaultRewardsRemoteDataSource>(),
                )
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // With changed = 2, the low two bits equal 2, so false is passed with flag 0 and
                // shouldExecute decides. When it declines, skipToGroupEnd keeps the badge already
                // emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyChallengeRewardBadge(
                        SwiftlyChallengeRewardBadgeViewState(),
                        Modifier.fillMaxWidth(1.0f),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
