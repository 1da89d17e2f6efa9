/*
 * Shows one reward and offers the action its state allows: an available reward can be added, an
 * active one redeemed, and a used one gets no button. Attaching stores the reward id, and loadData
 * fetches that reward. An action press picks the interactor call from the reward's current state
 * and then swaps in the reward it returns, so the next button follows the new state. The model
 * also carries a current-store model, which the Android wrapper exposes to the screen.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.rewards.list.rewardStateText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * onAttached keeps only rewardId from these arguments.
 */
data class RewardDetailsCompositeArguments(val rewardId: String, val nearbyStoresArguments: NearbyStoresArguments) : Arguments

/**
 * reward stays null until it has loaded, isUpdating is true while an add or redeem call runs, and
 * error holds the display text of the last failed action, which is cleared at the next press.
 */
data class RewardDetailsCompositeModelState(
    override val commonState: CommonState = CommonState(),
    val rewardId: String? = null,
    val reward: Reward? = null,
    val isUpdating: Boolean = false,
    val error: String? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface RewardDetailsIntent : Intent {
    /** Add the reward for its points, or redeem it once added. */
    object OnActionPressed : RewardDetailsIntent
}

/** A reward in full: points price, state, and Add or Redeem now while they apply. */
data class RewardDetailsCompositeViewState(
    val title: String,
    val rewardTitle: String?,
    val description: String?,
    val pointsText: String?,
    val stateText: String?,
    val actionButton: SwiftlyButtonViewState?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** One reward at the loyalty API: Add spends its points; Redeem now uses an added reward. */
class RewardDetailsCompositeViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rewardsInteractor: DefaultRewardsInteractor,
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
) : BaseSwiftlyMviModel<RewardDetailsCompositeModelState, RewardDetailsCompositeArguments, RewardDetailsIntent, RewardDetailsCompositeViewState, ExternalEvent>(
    dispatcher,
    { RewardDetailsCompositeModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // The id is stored before the base is called, because loadData returns without loading
        // while rewardId is null.
        updateState { copy(rewardId = (args as RewardDetailsCompositeArguments).rewardId) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        val rewardId = modelState.rewardId ?: return
        load({ rewardsInteractor.getReward(rewardId) }) { copy(reward = it) }
    }

    override suspend fun handleIntent(modelState: RewardDetailsCompositeModelState, intent: RewardDetailsIntent) {
        when (intent) {
            RewardDetailsIntent.OnActionPressed -> {
                // A press that comes before the reward has loaded does nothing.
                val reward = modelState.reward ?: return
                // Set before the call, so the button shows Loading and any old error goes away
                // while the request runs.
                updateState { copy(isUpdating = true, error = null) }
                // The state decides the call. For example, an AVAILABLE reward is activated, and
                // if the reward returned is ACTIVE, mapViewState then labels the button with
                // rewards_redeem.
                val outcome = when (reward.state) {
                    RewardState.AVAILABLE -> rewardsInteractor.activateReward(reward.id)
                    RewardState.ACTIVE -> rewardsInteractor.redeemReward(reward.id)
                    RewardState.USED -> return
                }
                // On success the returned reward replaces the held one; on error the reward is
                // kept and only the error text is set.
                updateState {
                    when (outcome) {
                        is Outcome.Success -> copy(reward = outcome.value, isUpdating = false)
                        is Outcome.Error -> copy(isUpdating = false, error = dependencies.stringProvider.loyaltyErrorText(outcome.error))
                    }
                }
            }
        }
    }

    override fun mapViewState(currentState: RewardDetailsCompositeModelState): RewardDetailsCompositeViewState {
        val strings = dependencies.stringProvider
        val reward = currentState.reward
        val common = currentState.commonState
        // The common error counts only while the load state is Failed.
        val loadError = common.error?.takeIf { common.loadState == LoadState.Failed }
        // Picks the button label from the reward's state; a reward that has not loaded yet, or one
        // that is USED, gets no button.
        val action = when (reward?.state) {
            RewardState.AVAILABLE -> R.string.rewards_add
            RewardState.ACTIVE -> R.string.rewards_redeem
            else -> null
        }
        return RewardDetailsCompositeViewState(
            title = strings.string(R.string.reward_details_title),
            rewardTitle = reward?.title,
            description = reward?.description,
            pointsText = reward?.let { strings.formatted(R.string.wallet_points, it.points) },
            stateText = reward?.let { rewardStateText(it, strings) },
            actionButton = action?.let {
                // The button shows Loading while isUpdating is true, and its click sends
                // OnActionPressed, which reads the reward's state again when it is handled.
                SwiftlyButtonViewState(
                    SwiftlyButtonContent.Text(strings.string(it)),
                    state = if (currentState.isUpdating) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                    onClick = { onIntent(RewardDetailsIntent.OnActionPressed) },
                )
            },
            errorTitle = when {
                // Both kinds of error share the common_error title, and the message shows the
                // action error ahead of the load error.
                currentState.error != null -> strings.string(R.string.common_error)
                loadError != null -> strings.string(R.string.common_error)
                else -> null
            },
            errorMessage = currentState.error ?: loadError?.let { strings.loyaltyErrorText(it) },
        )
    }
}
