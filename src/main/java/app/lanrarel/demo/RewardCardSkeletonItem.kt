/*
 * Renders one lazy-list item holding a reward card in its skeleton view state, with null for the
 * card's first argument. Nothing else is drawn, and no spacing follows the card.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

internal class RewardCardSkeletonItem : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit {
        SwiftlyRewardCard(
            null,
            viewState = SwiftlyRewardCardViewState.Skeleton(),
        )
    }
}
