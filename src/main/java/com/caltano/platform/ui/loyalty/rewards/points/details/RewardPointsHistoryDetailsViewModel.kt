/*
 * Shows one points transaction. Rather than fetching it by id, loadData loads the whole points
 * history and picks the transaction whose id matches the one from the arguments, and a failed
 * search becomes a NotFound error. The view state shows the signed points as the summary and up to
 * two rows, one for what happened and when, and one for the store.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.domain.loyalty.models.rewards.PointsTransaction
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryRowViewState
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryViewState
import com.caltano.platform.ui.loyalty.rewards.points.signedPoints
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

data class RewardPointsHistoryDetailsArguments(val transactionId: String) : Arguments

/**
 * transaction stays null until the search finds a match.
 */
data class RewardPointsHistoryDetailsModelState(
    override val commonState: CommonState = CommonState(),
    val transactionId: String? = null,
    val transaction: PointsTransaction? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** One points transaction: what caused it, when, where, and the points. */
class RewardPointsHistoryDetailsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rewardsInteractor: DefaultRewardsInteractor,
) : BaseSwiftlyMviModel<RewardPointsHistoryDetailsModelState, RewardPointsHistoryDetailsArguments, Intent, LoyaltyHistoryViewState, ExternalEvent>(
    dispatcher,
    { RewardPointsHistoryDetailsModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // Stored before the base is called, because loadData compares each transaction id against
        // this value, and with null it would match nothing and end in NotFound.
        updateState { copy(transactionId = (args as RewardPointsHistoryDetailsArguments).transactionId) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // A transaction the history doesn't hold is not found.
        load({
            // flatMapSuccess passes a failure from getPointsHistory through unchanged and only
            // searches a successful history; if ids repeat, the first match is used.
            rewardsInteractor.getPointsHistory().flatMapSuccess { history ->
                history.transactions.firstOrNull { it.id == modelState.transactionId }?.let { Outcome.Success(it) } ?: Outcome.Error(Error.NotFound)
            }
        }) { copy(transaction = it) }
    }

    // No intents are handled, so neither row carries a press handler.
    override suspend fun handleIntent(modelState: RewardPointsHistoryDetailsModelState, intent: Intent) = Unit

    override fun mapViewState(currentState: RewardPointsHistoryDetailsModelState): LoyaltyHistoryViewState {
        val strings = dependencies.stringProvider
        val transaction = currentState.transaction
        val common = currentState.commonState
        // The first row holds the description and the date; the store row appears only when
        // storeName is not null. Both leave the trailing text "", because the points go in the
        // summary. Before a match is found there are no rows, and since emptyText is always null,
        // no empty message is shown.
        return LoyaltyHistoryViewState(
            title = strings.string(R.string.points_details_title),
            summary = transaction?.let { strings.signedPoints(it.points) },
            rows = listOfNotNull(
                transaction?.let { LoyaltyHistoryRowViewState(it.description, it.date, "") },
                transaction?.storeName?.let { LoyaltyHistoryRowViewState(strings.string(R.string.points_details_store), it, "") },
            ),
            emptyText = null,
            errorMessage = common.error?.takeIf { common.loadState == LoadState.Failed }?.let { strings.loyaltyErrorText(it) },
        )
    }
}
