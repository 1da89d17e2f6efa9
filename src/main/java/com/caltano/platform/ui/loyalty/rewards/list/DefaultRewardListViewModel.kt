/*
 * Backs a rewards list. Attaching sets the list type, which picks the title and the empty text,
 * and the reward state from the fetch mode, which decides which rewards are fetched. loadData asks
 * the interactor for the rewards in that state and applies them through RewardListUpdate. An Add
 * press tracks the reward's id in activatingIds while the activate call runs and drops the reward
 * from the list on success. A card press only hands on an external event that opens that reward's
 * details. rewardStateText is shared with the details and history screens.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import app.rewards.RewardListUpdate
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** Which rewards a list shows. */
data class RewardListArguments(val listType: ListType) : Arguments {
    sealed interface ListType {
        object AvailableRewards : ListType

        object ActivatedRewards : ListType

        object RedeemedRewards : ListType
    }
}

/** Where a rewards list gets its rewards: loaded by itself, in one state. */
sealed class RewardsListDataFetchMode {
    /**
     * The only subclass of the sealed class, and the one onAttached casts to.
     */
    data class SelfManaged(val rewardState: RewardState) : RewardsListDataFetchMode()
}

/**
 * listType and fetchMode are independent: listType sets only the title and the empty text, while
 * the rewards fetched follow fetchMode's reward state.
 */
data class RewardListCompositeArguments(
    val listType: RewardListArguments.ListType,
    val fetchMode: RewardsListDataFetchMode,
) : Arguments

/**
 * activatingIds lets several Add calls run at once, each card's button loading on its own;
 * addError holds the text of the latest failed Add. Until onAttached runs, the defaults are the
 * available-rewards list and the AVAILABLE state.
 */
data class RewardListModelState(
    override val commonState: CommonState = CommonState(),
    val listType: RewardListArguments.ListType = RewardListArguments.ListType.AvailableRewards,
    val rewardState: RewardState = RewardState.AVAILABLE,
    val rewards: List<Reward> = emptyList(),
    val activatingIds: Set<String> = emptySet(),
    val addError: String? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface RewardListIntent : Intent {
    /** Add (activate) the reward for its points. */
    data class OnAddPressed(val rewardId: String) : RewardListIntent

    data class OnRewardPressed(val rewardId: String) : RewardListIntent
}

/** A reward as a card shows it: its points price, and Add, or when it was added or used. */
data class RewardCardViewState(
    val id: String,
    val title: String,
    val description: String,
    val pointsText: String,
    val addButton: SwiftlyButtonViewState?,
    val stateText: String?,
    val onPressed: () -> Unit,
)

data class RewardListViewState(
    val title: String,
    val rewards: List<RewardCardViewState>,
    val emptyText: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** A rewards list (to add, added, or used), loaded from the loyalty API; Add spends the shopper's points there. */
class DefaultRewardListViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rewardsInteractor: DefaultRewardsInteractor,
) : BaseSwiftlyMviModel<RewardListModelState, RewardListCompositeArguments, RewardListIntent, RewardListViewState, ExternalEvent>(
    dispatcher,
    { RewardListModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        val arguments = args as RewardListCompositeArguments
        // Arguments of another type, or a fetch mode other than SelfManaged, fail these casts with
        // a ClassCastException.
        val fetchMode = arguments.fetchMode as RewardsListDataFetchMode.SelfManaged
        // Set before the base is called, so loadData reads the state this list was opened with
        // rather than the AVAILABLE default.
        updateState { copy(listType = arguments.listType, rewardState = fetchMode.rewardState) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // The loaded rewards are applied by building a RewardListUpdate from this model and the
        // rewards, then calling it on the current state; the state it returns becomes the new
        // model state.
        load({ rewardsInteractor.getRewards(modelState.rewardState) }) { RewardListUpdate(this@DefaultRewardListViewModel, it)(this) }
    }

    override suspend fun handleIntent(modelState: RewardListModelState, intent: RewardListIntent) {
        // A card press leaves the state unchanged and only passes StartRewardDetails with the
        // reward's id to handleExternalEvent.
        when (intent) {
            is RewardListIntent.OnRewardPressed -> handleExternalEvent(RewardsNavigationStartEvent.StartRewardDetails(intent.rewardId))
            is RewardListIntent.OnAddPressed -> {
                // The id is added before the call, so only this card's button shows Loading; an
                // earlier Add error is cleared at the same time.
                updateState { copy(activatingIds = activatingIds + intent.rewardId, addError = null) }
                val outcome = rewardsInteractor.activateReward(intent.rewardId)
                updateState {
                    // For example, with rewards [a, b], pressing Add on b gives activatingIds {b}.
                    // On success the list becomes [a] and the set becomes empty; on error b stays
                    // in the list, the set becomes empty, and addError is set.
                    when (outcome) {
                        // An added reward leaves the list of rewards to add.
                        is Outcome.Success -> copy(rewards = rewards.filter { it.id != intent.rewardId }, activatingIds = activatingIds - intent.rewardId)
                        is Outcome.Error -> copy(activatingIds = activatingIds - intent.rewardId, addError = dependencies.stringProvider.loyaltyErrorText(outcome.error))
                    }
                }
            }
        }
    }

    override fun mapViewState(currentState: RewardListModelState): RewardListViewState {
        val strings = dependencies.stringProvider
        // Each list type maps to a pair of string resources, its title and its empty text, and
        // this when covers every list type.
        val (title, empty) = when (currentState.listType) {
            RewardListArguments.ListType.AvailableRewards -> R.string.rewards_all_title to R.string.rewards_all_empty
            RewardListArguments.ListType.ActivatedRewards -> R.string.rewards_added_title to R.string.rewards_added_empty
            RewardListArguments.ListType.RedeemedRewards -> R.string.rewards_redeemed_title to R.string.rewards_redeemed_empty
        }
        // The common error counts only while the load state is Failed.
        val loadError = currentState.commonState.error?.takeIf { currentState.commonState.loadState == LoadState.Failed }
        // Only AVAILABLE rewards get the short Add button, which shows Loading while their id is
        // in activatingIds; every card sends OnRewardPressed when it is pressed.
        return RewardListViewState(
            title = strings.string(title),
            rewards = currentState.rewards.map { reward ->
                RewardCardViewState(
                    id = reward.id,
                    title = reward.title,
                    description = reward.description,
                    pointsText = strings.formatted(R.string.wallet_points, reward.points),
                    addButton = if (reward.state != RewardState.AVAILABLE) null else SwiftlyButtonViewState(
                        SwiftlyButtonContent.Text(strings.string(R.string.rewards_add)),
                        state = if (reward.id in currentState.activatingIds) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Short,
                        onClick = { onIntent(RewardListIntent.OnAddPressed(reward.id)) },
                    ),
                    stateText = rewardStateText(reward, strings),
                    onPressed = { onIntent(RewardListIntent.OnRewardPressed(reward.id)) },
                )
            },
            emptyText = if (currentState.commonState.loadState == LoadState.Loaded && currentState.rewards.isEmpty()) strings.string(empty) else null,
            errorTitle = when {
                // An Add error outranks a load error, and errorMessage below follows the same
                // order.
                currentState.addError != null -> strings.string(R.string.rewards_add_error_title)
                loadError != null -> strings.string(R.string.common_error)
                else -> null
            },
            errorMessage = currentState.addError ?: loadError?.let { strings.loyaltyErrorText(it) },
        )
    }
}

/** "Added on <date>" or "Used on <date>"; nothing for a reward still to add. */
internal fun rewardStateText(reward: Reward, strings: com.caltano.platform.resources.SwiftlyStringProvider): String? = when (reward.state) {
    // A reward still to add has no state text; for ACTIVE and USED rewards a missing date becomes
    // "", so the string is still formatted, just without a date.
    RewardState.AVAILABLE -> null
    RewardState.ACTIVE -> strings.formatted(R.string.rewards_added_on, reward.date.orEmpty())
    RewardState.USED -> strings.formatted(R.string.rewards_used_on, reward.date.orEmpty())
}

/** The models under the names that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias RewardListViewModel = DefaultRewardListViewModel
/**
 * This name refers to the Android wrapper, not to the model above.
 */
typealias RewardListCompositeViewModel = com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
