/*
 * Shows the shopper's cashback balance, the minimum for cashing out and the balance history, with
 * buttons to cash out and to file a claim. loadData asks the cashback interactor for the balance
 * through the base load helper, passing a reducer that puts the result into balance. mapViewState
 * turns that state into text and formats every cent amount in US dollars with money. Both intents
 * only hand a navigation destination to handleExternalEvent.
 */
package com.caltano.platform.ui.cashback.balance

import com.caltano.platform.compose.cashback.navigation.balance.CashbackDestination
import com.caltano.platform.domain.cashback.CashbackBalance
import com.caltano.platform.domain.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryRowViewState
import com.mercatustechnologies.foodmaxx.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An object, since the screen takes no arguments.
 */
object CashbackBalanceArguments : Arguments

/**
 * balance is null until the load reducer sets it.
 */
data class CashbackBalanceModelState(
    override val commonState: CommonState = CommonState(),
    val balance: CashbackBalance? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * Each intent maps to exactly one navigation destination in handleIntent.
 */
sealed interface CashbackBalanceIntent : Intent {
    object OnCashOutPressed : CashbackBalanceIntent

    object OnFileAClaimPressed : CashbackBalanceIntent
}

/**
 * The three balance fields are null until the balance loads, while the claim button always shows.
 */
data class CashbackBalanceViewState(
    val title: String,
    val balanceText: String?,
    val minimumText: String?,
    val cashOutButton: SwiftlyButtonViewState?,
    val fileAClaimButton: SwiftlyButtonViewState,
    val historyTitle: String,
    val history: List<LoyaltyHistoryRowViewState>,
    val emptyText: String?,
    val errorMessage: String?,
) : ViewState

/** Cents as dollars: 1250 is "$12.50". */
internal fun money(cents: Long): String = NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0)

/** The shopper's cashback balance and its history; cash out opens its methods once the balance reaches the minimum. */
class CashbackBalanceViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val cashbackInteractor: DefaultCashbackInteractor,
) : BaseSwiftlyMviModel<CashbackBalanceModelState, CashbackBalanceArguments, CashbackBalanceIntent, CashbackBalanceViewState, ExternalEvent>(
    dispatcher,
    { CashbackBalanceModelState() },
    dependencies,
) {
    // refresh is not read, so every call fetches the balance again.
    override suspend fun loadData(refresh: Boolean) = load({ cashbackInteractor.getBalance() }) { copy(balance = it) }

    override suspend fun handleIntent(modelState: CashbackBalanceModelState, intent: CashbackBalanceIntent) {
        when (intent) {
            // Navigates whatever the button's state is; the balance check lives only in
            // mapViewState.
            CashbackBalanceIntent.OnCashOutPressed -> handleExternalEvent(CashbackDestination.CashOutMethods)
            CashbackBalanceIntent.OnFileAClaimPressed -> handleExternalEvent(CashbackDestination.FileAClaim)
        }
    }

    override fun mapViewState(currentState: CashbackBalanceModelState): CashbackBalanceViewState {
        val strings = dependencies.stringProvider
        val balance = currentState.balance
        // Read once, so emptyText and errorMessage test the same load state.
        val common = currentState.commonState
        // The empty text needs a Loaded state with no history; the error message shows only while
        // the state is Failed and an error is set.
        return CashbackBalanceViewState(
            title = strings.string(R.string.cashback_title),
            balanceText = balance?.let { money(it.balanceCents) },
            minimumText = balance?.let { strings.formatted(R.string.cashback_minimum, money(it.minimumCashOutCents)) },
            cashOutButton = balance?.let {
                // Active needs a balance at or above the minimum and above zero: 500 against 1000
                // is Inactive, 1000 against 1000 is Active, and 0 against 0 is Inactive.
                SwiftlyButtonViewState(
                    SwiftlyButtonContent.Text(strings.string(R.string.cashback_cash_out)),
                    state = if (it.balanceCents >= it.minimumCashOutCents && it.balanceCents > 0) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
                    onClick = { onIntent(CashbackBalanceIntent.OnCashOutPressed) },
                )
            },
            fileAClaimButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.claim_title)),
                SwiftlyButtonStyle.Tertiary,
                onClick = { onIntent(CashbackBalanceIntent.OnFileAClaimPressed) },
            ),
            historyTitle = strings.string(R.string.cashback_history_title),
            history = balance?.history.orEmpty().map {
                // Only positive amounts get a "+": 1250 gives "+$12.50", while 0 gives "$0.00".
                LoyaltyHistoryRowViewState(it.description, it.date, (if (it.amountCents > 0) "+" else "") + money(it.amountCents))
            },
            emptyText = if (common.loadState == LoadState.Loaded && balance?.history.isNullOrEmpty()) strings.string(R.string.cashback_history_empty) else null,
            errorMessage = common.error?.takeIf { common.loadState == LoadState.Failed }?.let { strings.loyaltyErrorText(it) },
        )
    }
}

/**
 * Wraps the model for Android, typed by its intents and view state.
 */
class AndroidCashbackBalanceViewModel(val viewModel: CashbackBalanceViewModel) :
    MviViewModelWrapper<CashbackBalanceIntent, CashbackBalanceViewState>(viewModel)
