/*
 * Lists the shopper's rewards history, one row per reward with its state text and points, and
 * defines the row and screen view states that the points screens reuse. loadData fills the list
 * from the interactor, no intent changes anything, and each state is mapped to a view state. That
 * view state shows empty text only after a load that succeeded with no rewards, and an error only
 * after a load that failed.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.rewards.list.rewardStateText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The screen needs no input, so a single object serves as its arguments.
 */
object RewardsHistoryArguments : Arguments

data class RewardsHistoryModelState(
    override val commonState: CommonState = CommonState(),
    val rewards: List<Reward> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** One line of a history: what, when, and how many points. */
data class LoyaltyHistoryRowViewState(val title: String, val subtitle: String, val trailing: String, val onPressed: (() -> Unit)? = null)

/**
 * summary is null for the rewards history, while the points screens use it for a balance or a
 * signed amount; emptyText and errorMessage stay null unless the load has ended in the matching
 * state.
 */
data class LoyaltyHistoryViewState(
    val title: String,
    val summary: String?,
    val rows: List<LoyaltyHistoryRowViewState>,
    val emptyText: String?,
    val errorMessage: String?,
) : ViewState

/** The rewards the shopper has added and used, newest first. */
class DefaultRewardsHistoryViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rewardsInteractor: DefaultRewardsInteractor,
) : BaseSwiftlyMviModel<RewardsHistoryModelState, RewardsHistoryArguments, Intent, LoyaltyHistoryViewState, ExternalEvent>(
    dispatcher,
    { RewardsHistoryModelState() },
    dependencies,
) {
    override suspend fun loadData(refresh: Boolean) {
        load({ rewardsInteractor.getRewardsHistory() }) { copy(rewards = it) }
    }

    // Every intent is ignored, which is why these rows carry no press handler.
    override suspend fun handleIntent(modelState: RewardsHistoryModelState, intent: Intent) = Unit

    override fun mapViewState(currentState: RewardsHistoryModelState): LoyaltyHistoryViewState {
        val strings = dependencies.stringProvider
        val common = currentState.commonState
        // The empty text depends on both the Loaded state and an empty list, so nothing is shown
        // while loading or after a failure.
        return LoyaltyHistoryViewState(
            title = strings.string(R.string.rewards_history_title),
            summary = null,
            rows = currentState.rewards.map {
                // The subtitle is the state text, and an AVAILABLE reward has none, so orEmpty
                // turns that null into "". The trailing text is the reward's points formatted with
                // wallet_points, and onPressed keeps its default of null.
                LoyaltyHistoryRowViewState(it.title, rewardStateText(it, strings).orEmpty(), strings.formatted(R.string.wallet_points, it.points))
            },
            emptyText = if (common.loadState == LoadState.Loaded && currentState.rewards.isEmpty()) strings.string(R.string.rewards_history_empty) else null,
            errorMessage = common.error?.takeIf { common.loadState == LoadState.Failed }?.let { strings.loyaltyErrorText(it) },
        )
    }
}

/** The model under the name that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias RewardsHistoryViewModel = DefaultRewardsHistoryViewModel
