/*
 * Wraps each rewards model in MviViewModelWrapper, typed by the intent and view state that its
 * screen uses, and keeps the wrapped model public as viewModel. The reward-details wrapper also
 * passes through the current-store model that its wrapped model holds. Three of the wrappers share
 * LoyaltyHistoryViewState, so the rewards history, the points history and the points details all
 * produce the same kind of screen state.
 */
package com.caltano.platform.ui.loyalty.rewards

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsIntent
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryViewState
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryIntent
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel

/** The rewards screens' models in their screens' view model stores. */
class AndroidRewardListCompositeViewModel(val viewModel: DefaultRewardListViewModel) :
    MviViewModelWrapper<RewardListIntent, RewardListViewState>(viewModel)

/**
 * Typed by plain Intent, because the history model's handleIntent ignores every intent.
 */
class AndroidRewardsHistoryViewModel(val viewModel: DefaultRewardsHistoryViewModel) :
    MviViewModelWrapper<Intent, LoyaltyHistoryViewState>(viewModel)

class AndroidRewardPointsHistoryViewModel(val viewModel: RewardPointsHistoryViewModel) :
    MviViewModelWrapper<RewardPointsHistoryIntent, LoyaltyHistoryViewState>(viewModel)

/**
 * The points details model accepts no intents of its own; its handleIntent returns Unit.
 */
class AndroidRewardPointsHistoryDetailsViewModel(val viewModel: RewardPointsHistoryDetailsViewModel) :
    MviViewModelWrapper<Intent, LoyaltyHistoryViewState>(viewModel)

class AndroidRewardDetailsCompositeViewModel(val viewModel: RewardDetailsCompositeViewModel) :
    MviViewModelWrapper<RewardDetailsIntent, RewardDetailsCompositeViewState>(viewModel) {
    /**
     * A getter rather than a copy: it reads the wrapped model's val on each call, so it always
     * returns the same current-store model that the composite model was built with.
     */
    val usersCurrentStoreViewModel get() = viewModel.usersCurrentStoreViewModel
}
