/*
 * Reducer for a tab press that stores the pressed tab from the intent together with the selected
 * tab content the caller supplies.
 */
package rewards.history.reducers

import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryIntent
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryModelState
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistorySelectedTabContent

class RewardsHistoryTabReducer(
    private val intent: RewardsHistoryIntent,
    private val selectedTab: RewardsHistorySelectedTabContent,
) : (RewardsHistoryModelState) -> RewardsHistoryModelState {
    override fun invoke(state: RewardsHistoryModelState): RewardsHistoryModelState {
        // The intent must be OnTabPressed or the cast throws ClassCastException. The content is
        // not derived from the tab here, so the caller must pass content that matches it.
        val (tab) = intent as RewardsHistoryIntent.OnTabPressed
        return state.copy(
            tab = tab,
            selectedTab = selectedTab
        )
    }
}
