/*
 * Shows the shopper's points balance and each transaction. loadData fetches the PointsHistory, and
 * mapViewState shows the balance as the summary and one row per transaction with its signed
 * points. Pressing a row sends OnTransactionPressed, which is handed on as a
 * PointsHistoryDetailsDestination external event carrying the transaction's id. signedPoints, also
 * used by the details screen, adds "+" only to positive amounts, so 600 gets "+", 0 gets no sign,
 * and a negative amount relies on its formatted number for the minus.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import com.caltano.platform.domain.loyalty.models.rewards.PointsHistory
import com.caltano.platform.domain.loyalty.models.rewards.PointsTransaction
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryRowViewState
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object RewardPointsHistoryArguments : Arguments

/**
 * history stays null until a load succeeds, and while it is null there is no summary.
 */
data class RewardPointsHistoryModelState(
    override val commonState: CommonState = CommonState(),
    val history: PointsHistory? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface RewardPointsHistoryIntent : Intent {
    /**
     * Carries only the id; the details screen looks the transaction up again in a fresh copy of
     * the points history.
     */
    data class OnTransactionPressed(val transactionId: String) : RewardPointsHistoryIntent
}

/** Opens a points transaction's details. */
data class PointsHistoryDetailsDestination(val transactionId: String) : NavigationDestination, ExternalEvent {
    /**
     * The id goes straight into the path, so the id t42 gives "rewards/pointsHistoryDetails/t42".
     */
    override val route = "rewards/pointsHistoryDetails/$transactionId"
}

/** Points as a signed amount: "+600 points", "-100 points". */
internal fun SwiftlyStringProvider.signedPoints(points: Int): String =
    (if (points > 0) "+" else "") + formatted(R.string.wallet_points, points)

/** The shopper's points balance and each change of it, newest first; a press opens its details. */
class RewardPointsHistoryViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rewardsInteractor: DefaultRewardsInteractor,
) : BaseSwiftlyMviModel<RewardPointsHistoryModelState, RewardPointsHistoryArguments, RewardPointsHistoryIntent, LoyaltyHistoryViewState, ExternalEvent>(
    dispatcher,
    { RewardPointsHistoryModelState() },
    dependencies,
) {
    override suspend fun loadData(refresh: Boolean) {
        load({ rewardsInteractor.getPointsHistory() }) { copy(history = it) }
    }

    override suspend fun handleIntent(modelState: RewardPointsHistoryModelState, intent: RewardPointsHistoryIntent) {
        // A press leaves the state unchanged and only emits the navigation event.
        when (intent) {
            is RewardPointsHistoryIntent.OnTransactionPressed -> handleExternalEvent(PointsHistoryDetailsDestination(intent.transactionId))
        }
    }

    override fun mapViewState(currentState: RewardPointsHistoryModelState): LoyaltyHistoryViewState {
        val strings = dependencies.stringProvider
        val common = currentState.commonState
        // Missing history counts as no transactions, so the empty text appears only once the load
        // state is Loaded with an empty list.
        val transactions: List<PointsTransaction> = currentState.history?.transactions.orEmpty()
        return LoyaltyHistoryViewState(
            title = strings.string(R.string.points_history_title),
            summary = currentState.history?.let { strings.formatted(R.string.points_balance, it.balance) },
            rows = transactions.map {
                // Inside the press lambda, it still refers to the transaction from map, because
                // onPressed takes no parameter of its own.
                LoyaltyHistoryRowViewState(it.description, it.date, strings.signedPoints(it.points)) {
                    onIntent(RewardPointsHistoryIntent.OnTransactionPressed(it.id))
                }
            },
            emptyText = if (common.loadState == LoadState.Loaded && transactions.isEmpty()) strings.string(R.string.points_history_empty) else null,
            errorMessage = common.error?.takeIf { common.loadState == LoadState.Failed }?.let { strings.loyaltyErrorText(it) },
        )
    }
}
